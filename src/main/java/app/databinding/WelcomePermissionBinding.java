/*
 * Wraps the inflated welcome-permission layout. inflate builds the view tree and hands it to bind,
 * which looks up the one button the layout must contain and keeps it beside the root in final
 * fields. Callers then read the button from the binding instead of searching the tree themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_welcome_permission.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class WelcomePermissionBinding implements ViewBinding {
    /**
     * The inflated root itself. bind casts it, so a layout whose top view is not a
     * ConstraintLayout fails with ClassCastException.
     */
    public final ConstraintLayout root;
    public final Button welcomePermissionOpenSettingBtn;

    public WelcomePermissionBinding(ConstraintLayout root, Button welcomePermissionOpenSettingBtn) {
        this.root = root;
        this.welcomePermissionOpenSettingBtn = welcomePermissionOpenSettingBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WelcomePermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomePermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it, and attaching is done
        // by hand below. attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_welcome_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static WelcomePermissionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.welcome_permission_open_setting_btn;
            Button welcomePermissionOpenSettingBtn = ViewBindings.findChildViewById(rootView, id);
            if (welcomePermissionOpenSettingBtn == null) {
                break missingId;
            }
            return new WelcomePermissionBinding((ConstraintLayout) rootView, welcomePermissionOpenSettingBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
