/*
 * Wraps the first welcome page. bind checks that the policy button and then the start button exist
 * under the root, and returns both with the root. inflate is the shortcut that inflates the page
 * and binds it in one call.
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
 * View binding for res/layout/fragment_welcome_start.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class WelcomeStartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button welcomePolicyButton;
    public final Button welcomeStartButton;

    public WelcomeStartBinding(ConstraintLayout root, Button welcomePolicyButton, Button welcomeStartButton) {
        this.root = root;
        this.welcomePolicyButton = welcomePolicyButton;
        this.welcomeStartButton = welcomeStartButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WelcomeStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the parent, if any, only supplies layout params. A true
        // attachToParent adds the view afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_welcome_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static WelcomeStartBinding bind(View rootView) {
        // Holds the id being looked up, so the code after the labeled block can name the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.welcome_policy_button;
            Button welcomePolicyButton = ViewBindings.findChildViewById(rootView, id);
            if (welcomePolicyButton == null) {
                break missingId;
            }
            id = R.id.welcome_start_button;
            Button welcomeStartButton = ViewBindings.findChildViewById(rootView, id);
            if (welcomeStartButton == null) {
                break missingId;
            }
            // Reached only when both lookups succeed. The root cast throws ClassCastException if
            // the layout's top view is another type.
            return new WelcomeStartBinding((ConstraintLayout) rootView, welcomePolicyButton, welcomeStartButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
