/*
 * Binds a notification row that, beyond the title, text, time, expand button and container of the
 * plain row, also shows the app name and a small icon. inflate builds the row from the layout and
 * passes it to bind, which finds seven children by id in field order and throws on the first one
 * absent. Instances hold references only and never change them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/item_notify_with_app_name.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class ItemNotifyWithAppNameBinding implements ViewBinding {
    /**
     * FrameLayout root, cast from the view given to bind.
     */
    public final FrameLayout root;
    public final TextView appName;
    public final ConstraintLayout container;
    public final ImageView expandBtn;
    /**
     * Required like the rest; a layout without small_icon makes bind throw even if the other six
     * views exist.
     */
    public final ImageView smallIcon;
    public final TextView text;
    public final TextView time;
    public final TextView title;

    public ItemNotifyWithAppNameBinding(FrameLayout root, TextView appName, ConstraintLayout container, ImageView expandBtn, ImageView smallIcon, TextView text, TextView time, TextView title) {
        this.root = root;
        this.appName = appName;
        this.container = container;
        this.expandBtn = expandBtn;
        this.smallIcon = smallIcon;
        this.text = text;
        this.time = time;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemNotifyWithAppNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNotifyWithAppNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the row root is returned for bind; parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_notify_with_app_name, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ItemNotifyWithAppNameBinding bind(View rootView) {
        int id;
        // app_name is checked first, so a row missing both app_name and small_icon reports
        // app_name.
        missingId: {
            id = R.id.app_name;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }
            // container, expand_btn, text, time and title share ids with ItemNotifyBinding, but
            // each lookup searches only this rootView.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.expand_btn;
            ImageView expandBtn = ViewBindings.findChildViewById(rootView, id);
            if (expandBtn == null) {
                break missingId;
            }
            id = R.id.small_icon;
            ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
            if (smallIcon == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Arguments must follow the constructor's parameter order; text and title share a
            // type, so swapping them would still compile.
            return new ItemNotifyWithAppNameBinding((FrameLayout) rootView, appName, container, expandBtn, smallIcon, text, time, title);
        }
        // Resolves the id left by the failed lookup to a name such as one of the form
        // package:id/small_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
