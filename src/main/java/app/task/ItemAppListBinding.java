/*
 * Wraps the app-list row layout. inflate builds the row and passes it to bind, which finds the
 * name text, the inner container and the icon in that order and stores them with the root. Code
 * showing a row then reads the three views from the fields instead of searching the tree again.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/item_app_list.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class ItemAppListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView appListItemAppName;
    /**
     * A child under the root, found by its own id, so it is a different view from root.
     */
    public final ConstraintLayout appListItemContainer;
    public final ImageView appListItemIcon;

    public ItemAppListBinding(ConstraintLayout root, TextView appListItemAppName, ConstraintLayout appListItemContainer, ImageView appListItemIcon) {
        this.root = root;
        this.appListItemAppName = appListItemAppName;
        this.appListItemContainer = appListItemContainer;
        this.appListItemIcon = appListItemIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemAppListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root still gets layout params from the parent.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ItemAppListBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup fails the break leaves that view's id
        // for the message. With the name and container present but no icon, the message names the
        // icon's id.
        int id;
        missingId: {
            id = R.id.appListItemAppName;
            TextView appListItemAppName = ViewBindings.findChildViewById(rootView, id);
            if (appListItemAppName == null) {
                break missingId;
            }
            id = R.id.appListItemContainer;
            ConstraintLayout appListItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (appListItemContainer == null) {
                break missingId;
            }
            id = R.id.appListItemIcon;
            ImageView appListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (appListItemIcon == null) {
                break missingId;
            }
            return new ItemAppListBinding((ConstraintLayout) rootView, appListItemAppName, appListItemContainer, appListItemIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
