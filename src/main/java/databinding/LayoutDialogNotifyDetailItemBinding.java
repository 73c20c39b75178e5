/*
 * Inflates the notification-detail row layout and binds its ConstraintLayout root with a title
 * TextView, a body TextView and a copy ImageView found among its children. Either inflate overload
 * builds the tree unattached, adds it to the parent only on request and then calls bind. bind
 * looks each child up in a fixed order and stops at the first absent one, throwing with that
 * view's resource name instead of returning a partial binding.
 */
package databinding;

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
 * View binding for res/layout/layout_dialog_notify_detail_item.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class LayoutDialogNotifyDetailItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView layoutDialogNotifyDetailItemBody;
    public final ImageView layoutDialogNotifyDetailItemCopyIcon;
    public final TextView layoutDialogNotifyDetailItemTitle;

    /**
     * Stores the views as given, without checks; bind is the path that guarantees none of them is
     * null.
     */
    public LayoutDialogNotifyDetailItemBinding(ConstraintLayout root, TextView layoutDialogNotifyDetailItemBody, ImageView layoutDialogNotifyDetailItemCopyIcon, TextView layoutDialogNotifyDetailItemTitle) {
        this.root = root;
        this.layoutDialogNotifyDetailItemBody = layoutDialogNotifyDetailItemBody;
        this.layoutDialogNotifyDetailItemCopyIcon = layoutDialogNotifyDetailItemCopyIcon;
        this.layoutDialogNotifyDetailItemTitle = layoutDialogNotifyDetailItemTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LayoutDialogNotifyDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDialogNotifyDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so it returns this layout's root rather
        // than the parent, and that root is the view bind must receive. The addView below attaches
        // it instead, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_notify_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static LayoutDialogNotifyDetailItemBinding bind(View rootView) {
        // Updated before each lookup, so when a lookup returns null the break leaves the block
        // with id still naming that view. For example, a found body with a missing copy icon puts
        // layout_dialog_notify_detail_item_copy_icon in the message.
        int id;
        missingId: {
            id = R.id.layout_dialog_notify_detail_item_body;
            TextView layoutDialogNotifyDetailItemBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogNotifyDetailItemBody == null) {
                break missingId;
            }
            id = R.id.layout_dialog_notify_detail_item_copy_icon;
            ImageView layoutDialogNotifyDetailItemCopyIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogNotifyDetailItemCopyIcon == null) {
                break missingId;
            }
            id = R.id.layout_dialog_notify_detail_item_title;
            TextView layoutDialogNotifyDetailItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutDialogNotifyDetailItemTitle == null) {
                break missingId;
            }
            // The root is cast only after all three children are found, so a root of the wrong
            // type surfaces here as a ClassCastException, not as a missing-view error.
            return new LayoutDialogNotifyDetailItemBinding((ConstraintLayout) rootView, layoutDialogNotifyDetailItemBody, layoutDialogNotifyDetailItemCopyIcon, layoutDialogNotifyDetailItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
