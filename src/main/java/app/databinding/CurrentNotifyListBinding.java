/*
 * Holds the views of the current notification list screen: a swipe-to-refresh list, a progress
 * block with loading texts, and a reload message. inflate creates the tree from the layout and
 * hands it to bind, which finds six descendants by id in declaration order and throws on the first
 * one absent, so any instance built that way has every field non-null. The fields are final and
 * only read afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_current_notify_list.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class CurrentNotifyListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView currentNotifyListLoadingAdText;
    /**
     * Typed as LinearLayout, not ProgressBar; a view of another class under this id fails the cast
     * in bind.
     */
    public final LinearLayout currentNotifyListProgress;
    public final RecyclerView currentNotifyListRecyclerView;
    public final SwipeRefreshLayout currentNotifyListRefresh;
    /**
     * Declared as a TextView, so bind requires a TextView under this id.
     */
    public final TextView currentNotifyListReloadMessageContainer;
    /**
     * The same loading_text id is also used by FragmentNotifyListBinding; each binding searches
     * only its own rootView, so the two never clash.
     */
    public final TextView loadingText;

    public CurrentNotifyListBinding(ConstraintLayout root, TextView currentNotifyListLoadingAdText, LinearLayout currentNotifyListProgress, RecyclerView currentNotifyListRecyclerView, SwipeRefreshLayout currentNotifyListRefresh, TextView currentNotifyListReloadMessageContainer, TextView loadingText) {
        this.root = root;
        this.currentNotifyListLoadingAdText = currentNotifyListLoadingAdText;
        this.currentNotifyListProgress = currentNotifyListProgress;
        this.currentNotifyListRecyclerView = currentNotifyListRecyclerView;
        this.currentNotifyListRefresh = currentNotifyListRefresh;
        this.currentNotifyListReloadMessageContainer = currentNotifyListReloadMessageContainer;
        this.loadingText = loadingText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CurrentNotifyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CurrentNotifyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_current_notify_list, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static CurrentNotifyListBinding bind(View rootView) {
        int id;
        // Each null result breaks here with id still holding the failed lookup.
        missingId: {
            id = R.id.current_notify_list_loading_ad_text;
            TextView currentNotifyListLoadingAdText = ViewBindings.findChildViewById(rootView, id);
            if (currentNotifyListLoadingAdText == null) {
                break missingId;
            }
            id = R.id.current_notify_list_progress;
            LinearLayout currentNotifyListProgress = ViewBindings.findChildViewById(rootView, id);
            if (currentNotifyListProgress == null) {
                break missingId;
            }
            id = R.id.current_notify_list_recycler_view;
            RecyclerView currentNotifyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (currentNotifyListRecyclerView == null) {
                break missingId;
            }
            id = R.id.current_notify_list_refresh;
            SwipeRefreshLayout currentNotifyListRefresh = ViewBindings.findChildViewById(rootView, id);
            if (currentNotifyListRefresh == null) {
                break missingId;
            }
            id = R.id.current_notify_list_reload_message_container;
            TextView currentNotifyListReloadMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (currentNotifyListReloadMessageContainer == null) {
                break missingId;
            }
            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            // Every field has been found by this point; rootView must also be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new CurrentNotifyListBinding((ConstraintLayout) rootView, currentNotifyListLoadingAdText, currentNotifyListProgress, currentNotifyListRecyclerView, currentNotifyListRefresh, currentNotifyListReloadMessageContainer, loadingText);
        }
        // For a layout lacking loading_text, all five earlier lookups pass and the message ends
        // with a name of the form package:id/loading_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
