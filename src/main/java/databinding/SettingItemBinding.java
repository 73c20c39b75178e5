/*
 * Inflates the dialog layout fragment_my_dialog and binds its ConstraintLayout root with thirteen
 * descendants. These are an icon, a title container and title text, a scroll view, message and
 * notify containers, a NumberPicker, body text, a box background, cancel and continue buttons with
 * a separator, and a CheckBox. The inflate overloads create the tree detached, attach it to a
 * parent only when asked and pass the root to bind. bind requires every one of the thirteen
 * children, checked in declaration order, and throws NullPointerException naming the first one it
 * cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_my_dialog.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class SettingItemBinding implements ViewBinding {
    /**
     * The outer view of the layout; myDialogBoxBackground is a separate ConstraintLayout found
     * beneath it, not the same object.
     */
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final ScrollView myDialogBodyContainerScroll;
    public final FrameLayout myDialogBodyMessageContainer;
    public final LinearLayout myDialogBodyNotifyContainer;
    /**
     * Required like every other child: removing the picker from the layout makes every bind of
     * this layout throw, whatever content the dialog shows.
     */
    public final NumberPicker myDialogBodySelectPicker;
    public final TextView myDialogBodyText;
    public final ConstraintLayout myDialogBoxBackground;
    public final View myDialogBtnSeparator;
    public final Button myDialogCancelBtn;
    public final Button myDialogContinueBtn;
    public final CheckBox myDialogDontShowAgainCheckBox;
    public final LinearLayout myDialogTitleContainer;
    public final TextView myDialogTitleText;

    /**
     * Takes fourteen positional views with repeated types (two ConstraintLayouts, two
     * LinearLayouts, two TextViews, two Buttons). A swap between same-typed arguments still
     * compiles, so callers must follow the field order exactly.
     */
    public SettingItemBinding(ConstraintLayout root, ImageView iconView, ScrollView myDialogBodyContainerScroll, FrameLayout myDialogBodyMessageContainer, LinearLayout myDialogBodyNotifyContainer, NumberPicker myDialogBodySelectPicker, TextView myDialogBodyText, ConstraintLayout myDialogBoxBackground, View myDialogBtnSeparator, Button myDialogCancelBtn, Button myDialogContinueBtn, CheckBox myDialogDontShowAgainCheckBox, LinearLayout myDialogTitleContainer, TextView myDialogTitleText) {
        this.root = root;
        this.iconView = iconView;
        this.myDialogBodyContainerScroll = myDialogBodyContainerScroll;
        this.myDialogBodyMessageContainer = myDialogBodyMessageContainer;
        this.myDialogBodyNotifyContainer = myDialogBodyNotifyContainer;
        this.myDialogBodySelectPicker = myDialogBodySelectPicker;
        this.myDialogBodyText = myDialogBodyText;
        this.myDialogBoxBackground = myDialogBoxBackground;
        this.myDialogBtnSeparator = myDialogBtnSeparator;
        this.myDialogCancelBtn = myDialogCancelBtn;
        this.myDialogContinueBtn = myDialogContinueBtn;
        this.myDialogDontShowAgainCheckBox = myDialogDontShowAgainCheckBox;
        this.myDialogTitleContainer = myDialogTitleContainer;
        this.myDialogTitleText = myDialogTitleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root's own layout params from the XML are ignored.
     */
    public static SettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, which bind must cast to
        // ConstraintLayout. attachToParent true with a null parent would throw at addView.
        View root = inflater.inflate(R.layout.fragment_my_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static SettingItemBinding bind(View rootView) {
        // Set before each lookup, so the code after the labelled block knows which one failed. For
        // example, with the icon and scroll view present but my_dialog_body_message_container
        // absent, the exception names that container and the ten later IDs are not checked.
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.my_dialog_body_container_scroll;
            ScrollView myDialogBodyContainerScroll = ViewBindings.findChildViewById(rootView, id);
            if (myDialogBodyContainerScroll == null) {
                break missingId;
            }
            id = R.id.my_dialog_body_message_container;
            FrameLayout myDialogBodyMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (myDialogBodyMessageContainer == null) {
                break missingId;
            }
            id = R.id.my_dialog_body_notify_container;
            LinearLayout myDialogBodyNotifyContainer = ViewBindings.findChildViewById(rootView, id);
            if (myDialogBodyNotifyContainer == null) {
                break missingId;
            }
            id = R.id.my_dialog_body_select_picker;
            NumberPicker myDialogBodySelectPicker = ViewBindings.findChildViewById(rootView, id);
            if (myDialogBodySelectPicker == null) {
                break missingId;
            }
            id = R.id.my_dialog_body_text;
            TextView myDialogBodyText = ViewBindings.findChildViewById(rootView, id);
            if (myDialogBodyText == null) {
                break missingId;
            }
            id = R.id.my_dialog_box_background;
            ConstraintLayout myDialogBoxBackground = ViewBindings.findChildViewById(rootView, id);
            if (myDialogBoxBackground == null) {
                break missingId;
            }
            id = R.id.my_dialog_btn_separator;
            // The separator is a plain View, so any view class at this ID satisfies bind. The
            // other lookups cast to their declared types and throw ClassCastException on a
            // mismatch.
            View myDialogBtnSeparator = ViewBindings.findChildViewById(rootView, id);
            if (myDialogBtnSeparator == null) {
                break missingId;
            }
            id = R.id.my_dialog_cancel_btn;
            Button myDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (myDialogCancelBtn == null) {
                break missingId;
            }
            id = R.id.my_dialog_continue_btn;
            Button myDialogContinueBtn = ViewBindings.findChildViewById(rootView, id);
            if (myDialogContinueBtn == null) {
                break missingId;
            }
            id = R.id.my_dialog_dont_show_again_check_box;
            CheckBox myDialogDontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (myDialogDontShowAgainCheckBox == null) {
                break missingId;
            }
            id = R.id.my_dialog_title_container;
            LinearLayout myDialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (myDialogTitleContainer == null) {
                break missingId;
            }
            id = R.id.my_dialog_title_text;
            TextView myDialogTitleText = ViewBindings.findChildViewById(rootView, id);
            if (myDialogTitleText == null) {
                break missingId;
            }
            // Runs only when all thirteen lookups succeeded. The root cast is the last step, so a
            // root of another type fails here with ClassCastException.
            return new SettingItemBinding((ConstraintLayout) rootView, iconView, myDialogBodyContainerScroll, myDialogBodyMessageContainer, myDialogBodyNotifyContainer, myDialogBodySelectPicker, myDialogBodyText, myDialogBoxBackground, myDialogBtnSeparator, myDialogCancelBtn, myDialogContinueBtn, myDialogDontShowAgainCheckBox, myDialogTitleContainer, myDialogTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
