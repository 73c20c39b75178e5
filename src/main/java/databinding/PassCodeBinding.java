/*
 * Inflates the pass-code screen and binds its ConstraintLayout root with the zero button, the
 * button container, the display container, title and subtitle texts, and a loading progress bar
 * with its text. Callers go through inflate, which always inflates unattached, attaches by hand if
 * asked and then passes the root to bind. bind requires all seven children and throws on the first
 * one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_pass_code.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class PassCodeBinding implements ViewBinding {
    /**
     * The layout's top view; every other field is a descendant found under it by bind.
     */
    public final ConstraintLayout root;
    public final Button passCodeBtn0;
    public final LinearLayout passCodeBtnContainer;
    public final LinearLayout passCodeDisplayInnerContainer;
    public final TextView passCodeDisplaySubTitle;
    public final TextView passCodeDisplayTitle;
    public final ProgressBar passCodeLoadingAdProgress;
    public final TextView passCodeLoadingAdText;

    /**
     * Plain field assignment with no null checks, so an instance built directly can carry nulls
     * that bind would have rejected.
     */
    public PassCodeBinding(ConstraintLayout root, Button passCodeBtn0, LinearLayout passCodeBtnContainer, LinearLayout passCodeDisplayInnerContainer, TextView passCodeDisplaySubTitle, TextView passCodeDisplayTitle, ProgressBar passCodeLoadingAdProgress, TextView passCodeLoadingAdText) {
        this.root = root;
        this.passCodeBtn0 = passCodeBtn0;
        this.passCodeBtnContainer = passCodeBtnContainer;
        this.passCodeDisplayInnerContainer = passCodeDisplayInnerContainer;
        this.passCodeDisplaySubTitle = passCodeDisplaySubTitle;
        this.passCodeDisplayTitle = passCodeDisplayTitle;
        this.passCodeLoadingAdProgress = passCodeLoadingAdProgress;
        this.passCodeLoadingAdText = passCodeLoadingAdText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PassCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PassCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the result the layout root, while the parent still
        // lends its layout params. Calling with attachToParent true and a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_pass_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static PassCodeBinding bind(View rootView) {
        // Holds the resource ID of the current lookup, and each break leaves it pointing at the
        // view that was null. The check order, from pass_code_btn0 through
        // pass_code_loading_ad_text, therefore decides which ID the exception names when several
        // are absent: always the earliest in that order.
        int id;
        missingId: {
            id = R.id.pass_code_btn0;
            Button passCodeBtn0 = ViewBindings.findChildViewById(rootView, id);
            if (passCodeBtn0 == null) {
                break missingId;
            }
            id = R.id.pass_code_btn_container;
            LinearLayout passCodeBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (passCodeBtnContainer == null) {
                break missingId;
            }
            id = R.id.pass_code_display_inner_container;
            LinearLayout passCodeDisplayInnerContainer = ViewBindings.findChildViewById(rootView, id);
            if (passCodeDisplayInnerContainer == null) {
                break missingId;
            }
            id = R.id.pass_code_display_sub_title;
            TextView passCodeDisplaySubTitle = ViewBindings.findChildViewById(rootView, id);
            if (passCodeDisplaySubTitle == null) {
                break missingId;
            }
            id = R.id.pass_code_display_title;
            TextView passCodeDisplayTitle = ViewBindings.findChildViewById(rootView, id);
            if (passCodeDisplayTitle == null) {
                break missingId;
            }
            id = R.id.pass_code_loading_ad_progress;
            ProgressBar passCodeLoadingAdProgress = ViewBindings.findChildViewById(rootView, id);
            if (passCodeLoadingAdProgress == null) {
                break missingId;
            }
            id = R.id.pass_code_loading_ad_text;
            TextView passCodeLoadingAdText = ViewBindings.findChildViewById(rootView, id);
            if (passCodeLoadingAdText == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the cast to ConstraintLayout throws
            // ClassCastException if the layout's top view is another type.
            return new PassCodeBinding((ConstraintLayout) rootView, passCodeBtn0, passCodeBtnContainer, passCodeDisplayInnerContainer, passCodeDisplaySubTitle, passCodeDisplayTitle, passCodeLoadingAdProgress, passCodeLoadingAdText);
        }
        // getResourceName turns the int ID into its full package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
