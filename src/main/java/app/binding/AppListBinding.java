/*
 * Gives callers typed access to the root of the app list layout and eleven views inside it through
 * public final fields, so screen code needs no findViewById calls of its own. Both inflate
 * overloads build the view tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks each child up by id in a fixed order and constructs an instance only when
 * every lookup succeeds, so an instance built that way never holds a null field. Nothing here
 * changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_app_list.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class AppListBinding implements ViewBinding {
    /**
     * The layout root itself, returned by getRoot; bind gets it by casting the view it was handed,
     * not by an id lookup.
     */
    public final ConstraintLayout root;
    public final ProgressBar appListProgress;
    public final RecyclerView appListRecyclerView;
    public final SwipeRefreshLayout appListRefresh;
    /**
     * Declared as a plain View, so unlike closeBtn2 it offers only View methods without a cast.
     */
    public final View closeBtn1;
    public final Button closeBtn2;
    public final ConstraintLayout motionItem;
    public final TextView motionItemAppName;
    public final ImageView motionItemIcon;
    public final TextView motionItemPackageName;
    public final MotionLayout motionLayout;
    public final FrameLayout notifyListContainer;

    /**
     * Stores the references as given and checks none of them; only bind guarantees they are
     * non-null.
     */
    public AppListBinding(ConstraintLayout root, ProgressBar appListProgress, RecyclerView appListRecyclerView, SwipeRefreshLayout appListRefresh, View closeBtn1, Button closeBtn2, ConstraintLayout motionItem, TextView motionItemAppName, ImageView motionItemIcon, TextView motionItemPackageName, MotionLayout motionLayout, FrameLayout notifyListContainer) {
        this.root = root;
        this.appListProgress = appListProgress;
        this.appListRecyclerView = appListRecyclerView;
        this.appListRefresh = appListRefresh;
        this.closeBtn1 = closeBtn1;
        this.closeBtn2 = closeBtn2;
        this.motionItem = motionItem;
        this.motionItemAppName = motionItemAppName;
        this.motionItemIcon = motionItemIcon;
        this.motionItemPackageName = motionItemPackageName;
        this.motionLayout = motionLayout;
        this.notifyListContainer = notifyListContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AppListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root rather than the
        // parent, and parent only lends layout params. Attaching by hand afterwards means bind
        // receives the layout root either way.
        View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
        // parent must be non-null here, or addView throws NullPointerException; the one-argument
        // overload avoids this by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static AppListBinding bind(View rootView) {
        // Declared outside the labelled block so the error path after it can still read which
        // lookup failed.
        int id;
        // Every break skips the return and lands on the error path below. Lookups run in field
        // order, so if appListProgress and motionLayout were both absent the message would name
        // only appListProgress.
        missingId: {
            id = R.id.appListProgress;
            ProgressBar appListProgress = ViewBindings.findChildViewById(rootView, id);
            if (appListProgress == null) {
                break missingId;
            }
            id = R.id.appListRecyclerView;
            RecyclerView appListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (appListRecyclerView == null) {
                break missingId;
            }
            id = R.id.appListRefresh;
            SwipeRefreshLayout appListRefresh = ViewBindings.findChildViewById(rootView, id);
            if (appListRefresh == null) {
                break missingId;
            }
            id = R.id.closeBtn1;
            View closeBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn1 == null) {
                break missingId;
            }
            id = R.id.closeBtn2;
            Button closeBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn2 == null) {
                break missingId;
            }
            id = R.id.motionItem;
            ConstraintLayout motionItem = ViewBindings.findChildViewById(rootView, id);
            if (motionItem == null) {
                break missingId;
            }
            id = R.id.motionItemAppName;
            TextView motionItemAppName = ViewBindings.findChildViewById(rootView, id);
            if (motionItemAppName == null) {
                break missingId;
            }
            id = R.id.motionItemIcon;
            ImageView motionItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (motionItemIcon == null) {
                break missingId;
            }
            id = R.id.motionItemPackageName;
            TextView motionItemPackageName = ViewBindings.findChildViewById(rootView, id);
            if (motionItemPackageName == null) {
                break missingId;
            }
            id = R.id.motionLayout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }
            id = R.id.notifyListContainer;
            FrameLayout notifyListContainer = ViewBindings.findChildViewById(rootView, id);
            if (notifyListContainer == null) {
                break missingId;
            }
            // Reached only when all eleven lookups found a view; the cast throws
            // ClassCastException instead if rootView is not a ConstraintLayout.
            return new AppListBinding((ConstraintLayout) rootView, appListProgress, appListRecyclerView, appListRefresh, closeBtn1, closeBtn2, motionItem, motionItemAppName, motionItemIcon, motionItemPackageName, motionLayout, notifyListContainer);
        }
        // Turns the int id into its full resource name, of the form package:id/closeBtn2 when
        // closeBtn2 was the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
