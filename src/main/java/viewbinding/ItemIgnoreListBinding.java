/*
 * Binds the views of one ignore-list row: inflate builds the layout and hands its root to bind,
 * which looks up the three child views by ID and wraps them with the root. A missing child ends
 * the lookup early and is reported by its resource name.
 */
package viewbinding;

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
 * View binding for res/layout/item_ignore_list.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class ItemIgnoreListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView ignoreListItemAppName;
    public final ConstraintLayout ignoreListItemContainer;
    public final ImageView ignoreListItemIcon;

    public ItemIgnoreListBinding(ConstraintLayout root, TextView ignoreListItemAppName, ConstraintLayout ignoreListItemContainer, ImageView ignoreListItemIcon) {
        this.root = root;
        this.ignoreListItemAppName = ignoreListItemAppName;
        this.ignoreListItemContainer = ignoreListItemContainer;
        this.ignoreListItemIcon = ignoreListItemIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemIgnoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemIgnoreListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so bind gets the row's own root;
        // attachToParent then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ignore_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ItemIgnoreListBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, on a break, it names the view that was
            // missing; when several are missing, the first in this order is reported.
            id = R.id.ignoreListItemAppName;
            TextView ignoreListItemAppName = ViewBindings.findChildViewById(rootView, id);
            if (ignoreListItemAppName == null) {
                break missingId;
            }
            id = R.id.ignoreListItemContainer;
            ConstraintLayout ignoreListItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (ignoreListItemContainer == null) {
                break missingId;
            }
            id = R.id.ignoreListItemIcon;
            ImageView ignoreListItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (ignoreListItemIcon == null) {
                break missingId;
            }
            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemIgnoreListBinding((ConstraintLayout) rootView, ignoreListItemAppName, ignoreListItemContainer, ignoreListItemIcon);
        }
        // Reached only through a break, with id holding the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
