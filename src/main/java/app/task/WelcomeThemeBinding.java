/*
 * Wraps the theme-choice welcome page and its dark and light buttons. WelcomeThemeFragment
 * inflates the layout itself and calls bind, so bind is the entry point in use there, while the
 * inflate overloads serve callers without their own inflation.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_welcome_theme.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class WelcomeThemeBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Checked first by bind, so if both buttons are missing the error names this one.
     */
    public final Button welcomeThemeDarkBtn;
    public final Button welcomeThemeLightBtn;

    public WelcomeThemeBinding(ConstraintLayout root, Button welcomeThemeDarkBtn, Button welcomeThemeLightBtn) {
        this.root = root;
        this.welcomeThemeDarkBtn = welcomeThemeDarkBtn;
        this.welcomeThemeLightBtn = welcomeThemeLightBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WelcomeThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only decides the root's layout params here; attaching happens below, if
        // asked.
        View root = inflater.inflate(R.layout.fragment_welcome_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static WelcomeThemeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.welcome_theme_dark_btn;
            Button welcomeThemeDarkBtn = ViewBindings.findChildViewById(rootView, id);
            if (welcomeThemeDarkBtn == null) {
                break missingId;
            }
            id = R.id.welcome_theme_light_btn;
            Button welcomeThemeLightBtn = ViewBindings.findChildViewById(rootView, id);
            if (welcomeThemeLightBtn == null) {
                break missingId;
            }
            // Both buttons were found under rootView; the cast assumes the layout's top view is a
            // ConstraintLayout.
            return new WelcomeThemeBinding((ConstraintLayout) rootView, welcomeThemeDarkBtn, welcomeThemeLightBtn);
        }
        // Turns the failed id into its resource name, in the package:type/entry form, so the
        // exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
