/*
 * Binds the notification list layout: a loading container with its text and the list itself, under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves the three
 * children by id and throws on the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_notify_list.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class FragmentNotifyListBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed LinearLayout; a different view class under loading_container fails the cast in bind.
     */
    public final LinearLayout loadingContainer;
    public final TextView loadingText;
    public final RecyclerView notifyListRecyclerView;

    public FragmentNotifyListBinding(ConstraintLayout root, LinearLayout loadingContainer, TextView loadingText, RecyclerView notifyListRecyclerView) {
        this.root = root;
        this.loadingContainer = loadingContainer;
        this.loadingText = loadingText;
        this.notifyListRecyclerView = notifyListRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentNotifyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNotifyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root comes back, not parent.
        View root = inflater.inflate(R.layout.fragment_notify_list, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static FragmentNotifyListBinding bind(View rootView) {
        int id;
        // Lookups go loading_container, loading_text, notify_list_recycler_view; the first missing
        // one ends the block with id set to it.
        missingId: {
            id = R.id.loading_container;
            LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }
            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            id = R.id.notify_list_recycler_view;
            RecyclerView notifyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (notifyListRecyclerView == null) {
                break missingId;
            }
            // Requires rootView to be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new FragmentNotifyListBinding((ConstraintLayout) rootView, loadingContainer, loadingText, notifyListRecyclerView);
        }
        // If only notify_list_recycler_view is missing, the first two lookups pass and the message
        // names it in the form package:id/notify_list_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
