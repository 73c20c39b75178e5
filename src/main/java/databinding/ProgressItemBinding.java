/*
 * Inflates the settings screen layout (fragment_setting) into a NestedScrollView root and binds
 * fifteen of its descendants. These are the action buttons, three SwitchMaterial toggles, the
 * retention-period row and text, the ignore-list container, and a MotionLayout with a progress bar
 * and remaining-time text alongside two ImageViews. The two inflate overloads share one path:
 * inflate detached, attach to the parent only on request, then call bind. bind walks the fifteen
 * IDs in a fixed order and either returns a fully populated binding or throws NullPointerException
 * naming the first absent ID, so an instance from bind has no null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_setting.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class ProgressItemBinding implements ViewBinding {
    /**
     * The scrollable top view; it is only a cast of the view bind received, never looked up by ID.
     */
    public final NestedScrollView root;
    public final ImageView arrowView;
    public final ImageView motionMan;
    public final Button settingCountNotifyButton;
    public final MotionLayout settingDeleteAdMotionLayout;
    public final ProgressBar settingDeleteAdProgress;
    public final TextView settingDeleteAdRemainTime;
    public final Button settingEditIgnoreListBtn;
    /**
     * Its resource ID is camel case (settingIgnoreListContainer), unlike the snake-case IDs around
     * it, so the layout must keep that exact spelling for bind to find it.
     */
    public final FrameLayout settingIgnoreListContainer;
    public final Button settingOSSButton;
    public final LinearLayout settingRetentionPeriodContainer;
    public final TextView settingRetentionPeriodText;
    public final Button settingTutorialButton;
    public final SwitchMaterial settingsDarkThemeSwitch;
    public final SwitchMaterial settingsNotifyDeleteConfirmSwitch;
    public final SwitchMaterial settingsUsePassCodeSwitch;

    /**
     * Takes sixteen views in the same order as the fields. The parameters share types heavily
     * (several Buttons, SwitchMaterials, TextViews and ImageViews), so swapping two of the same
     * type still compiles and binds the wrong view; bind's argument order must match this
     * signature.
     */
    public ProgressItemBinding(NestedScrollView root, ImageView arrowView, ImageView motionMan, Button settingCountNotifyButton, MotionLayout settingDeleteAdMotionLayout, ProgressBar settingDeleteAdProgress, TextView settingDeleteAdRemainTime, Button settingEditIgnoreListBtn, FrameLayout settingIgnoreListContainer, Button settingOSSButton, LinearLayout settingRetentionPeriodContainer, TextView settingRetentionPeriodText, Button settingTutorialButton, SwitchMaterial settingsDarkThemeSwitch, SwitchMaterial settingsNotifyDeleteConfirmSwitch, SwitchMaterial settingsUsePassCodeSwitch) {
        this.root = root;
        this.arrowView = arrowView;
        this.motionMan = motionMan;
        this.settingCountNotifyButton = settingCountNotifyButton;
        this.settingDeleteAdMotionLayout = settingDeleteAdMotionLayout;
        this.settingDeleteAdProgress = settingDeleteAdProgress;
        this.settingDeleteAdRemainTime = settingDeleteAdRemainTime;
        this.settingEditIgnoreListBtn = settingEditIgnoreListBtn;
        this.settingIgnoreListContainer = settingIgnoreListContainer;
        this.settingOSSButton = settingOSSButton;
        this.settingRetentionPeriodContainer = settingRetentionPeriodContainer;
        this.settingRetentionPeriodText = settingRetentionPeriodText;
        this.settingTutorialButton = settingTutorialButton;
        this.settingsDarkThemeSwitch = settingsDarkThemeSwitch;
        this.settingsNotifyDeleteConfirmSwitch = settingsNotifyDeleteConfirmSwitch;
        this.settingsUsePassCodeSwitch = settingsUsePassCodeSwitch;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's own layout params from the XML are not applied.
     */
    public static ProgressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept away from the inflater so that it returns the NestedScrollView
        // itself rather than the parent. The explicit addView then attaches it, and throws if
        // parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static ProgressItemBinding bind(View rootView) {
        // id always names the lookup in progress, so breaking out reports the right view. For
        // example, if arrow_view and motion_man are found but setting_count_notify_button is not,
        // the message names setting_count_notify_button and the remaining twelve IDs are never
        // checked.
        int id;
        missingId: {
            id = R.id.arrow_view;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }
            id = R.id.motion_man;
            ImageView motionMan = ViewBindings.findChildViewById(rootView, id);
            if (motionMan == null) {
                break missingId;
            }
            id = R.id.setting_count_notify_button;
            Button settingCountNotifyButton = ViewBindings.findChildViewById(rootView, id);
            if (settingCountNotifyButton == null) {
                break missingId;
            }
            id = R.id.setting_delete_ad_motion_layout;
            MotionLayout settingDeleteAdMotionLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingDeleteAdMotionLayout == null) {
                break missingId;
            }
            id = R.id.setting_delete_ad_progress;
            ProgressBar settingDeleteAdProgress = ViewBindings.findChildViewById(rootView, id);
            if (settingDeleteAdProgress == null) {
                break missingId;
            }
            id = R.id.setting_delete_ad_remain_time;
            TextView settingDeleteAdRemainTime = ViewBindings.findChildViewById(rootView, id);
            if (settingDeleteAdRemainTime == null) {
                break missingId;
            }
            id = R.id.setting_edit_ignore_list_btn;
            Button settingEditIgnoreListBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingEditIgnoreListBtn == null) {
                break missingId;
            }
            id = R.id.settingIgnoreListContainer;
            FrameLayout settingIgnoreListContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingIgnoreListContainer == null) {
                break missingId;
            }
            id = R.id.setting_OSS_button;
            Button settingOSSButton = ViewBindings.findChildViewById(rootView, id);
            if (settingOSSButton == null) {
                break missingId;
            }
            id = R.id.setting_retention_period_container;
            LinearLayout settingRetentionPeriodContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingRetentionPeriodContainer == null) {
                break missingId;
            }
            id = R.id.setting_retention_period_text;
            TextView settingRetentionPeriodText = ViewBindings.findChildViewById(rootView, id);
            if (settingRetentionPeriodText == null) {
                break missingId;
            }
            id = R.id.setting_tutorial_button;
            Button settingTutorialButton = ViewBindings.findChildViewById(rootView, id);
            if (settingTutorialButton == null) {
                break missingId;
            }
            id = R.id.settings_dark_theme_switch;
            SwitchMaterial settingsDarkThemeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (settingsDarkThemeSwitch == null) {
                break missingId;
            }
            id = R.id.settings_notify_delete_confirm_switch;
            SwitchMaterial settingsNotifyDeleteConfirmSwitch = ViewBindings.findChildViewById(rootView, id);
            if (settingsNotifyDeleteConfirmSwitch == null) {
                break missingId;
            }
            id = R.id.settings_use_pass_code_switch;
            SwitchMaterial settingsUsePassCodeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (settingsUsePassCodeSwitch == null) {
                break missingId;
            }
            // Reached only after all fifteen children resolved. The cast of rootView to
            // NestedScrollView is the one check on the root, and it throws ClassCastException, not
            // the missing-view error, if the layout's top element changes type.
            return new ProgressItemBinding((NestedScrollView) rootView, arrowView, motionMan, settingCountNotifyButton, settingDeleteAdMotionLayout, settingDeleteAdProgress, settingDeleteAdRemainTime, settingEditIgnoreListBtn, settingIgnoreListContainer, settingOSSButton, settingRetentionPeriodContainer, settingRetentionPeriodText, settingTutorialButton, settingsDarkThemeSwitch, settingsNotifyDeleteConfirmSwitch, settingsUsePassCodeSwitch);
        }
        // The message uses the resource name rather than the bare int, so the missing view can be
        // identified from the stack trace. getResourceName itself throws if id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
