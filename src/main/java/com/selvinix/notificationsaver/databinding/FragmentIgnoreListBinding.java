/*
 * Inflates the ignore-list screen and wraps its root FrameLayout together with a progress bar and
 * a RecyclerView found beneath it, exposed as final fields. Both inflate overloads build the tree
 * unattached, attach it only on request, then pass the root to bind, which checks each required
 * child and fails with the missing view's resource name.
 */
package com.selvinix.notificationsaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_ignore_list.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class FragmentIgnoreListBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * Holds the same object as root: bind casts the root view itself into this field rather than
     * looking up a child.
     */
    public final FrameLayout ignoreListHeightController;
    public final ProgressBar ignoreListProgress;
    public final RecyclerView ignoreListRecyclerView;

    public FragmentIgnoreListBinding(FrameLayout root, FrameLayout ignoreListHeightController, ProgressBar ignoreListProgress, RecyclerView ignoreListRecyclerView) {
        this.root = root;
        this.ignoreListHeightController = ignoreListHeightController;
        this.ignoreListProgress = ignoreListProgress;
        this.ignoreListRecyclerView = ignoreListRecyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentIgnoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIgnoreListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from it while
        // still returning this layout's root, which bind needs. addView then does the attaching,
        // so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ignore_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentIgnoreListBinding bind(View rootView) {
        // Carries the ID of the lookup under way, so a break out of the labelled block reports the
        // view that came back null. For example, a found progress bar with a missing RecyclerView
        // leaves id at ignore_list_recycler_view.
        int id;
        missingId: {
            FrameLayout ignoreListHeightController = (FrameLayout) rootView;
            id = R.id.ignore_list_progress;
            ProgressBar ignoreListProgress = ViewBindings.findChildViewById(rootView, id);
            if (ignoreListProgress == null) {
                break missingId;
            }
            id = R.id.ignore_list_recycler_view;
            RecyclerView ignoreListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ignoreListRecyclerView == null) {
                break missingId;
            }
            return new FragmentIgnoreListBinding((FrameLayout) rootView, ignoreListHeightController, ignoreListProgress, ignoreListRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
