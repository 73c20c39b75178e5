/*
 * Binds the welcome screen: a background image and a ViewPager2 under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which finds both children by id and throws if
 * either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_welcome.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class WelcomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView bg;
    /**
     * The androidx ViewPager2; a different pager class under welcome_view_pager fails the cast in
     * bind.
     */
    public final ViewPager2 welcomeViewPager;

    public WelcomeBinding(ConstraintLayout root, ImageView bg, ViewPager2 welcomeViewPager) {
        this.root = root;
        this.bg = bg;
        this.welcomeViewPager = welcomeViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the layout root is returned for bind.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static WelcomeBinding bind(View rootView) {
        int id;
        // bg is looked up before welcome_view_pager, so a layout lacking both reports bg.
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }
            id = R.id.welcome_view_pager;
            ViewPager2 welcomeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (welcomeViewPager == null) {
                break missingId;
            }
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new WelcomeBinding((ConstraintLayout) rootView, bg, welcomeViewPager);
        }
        // Gives a name of the form package:id/welcome_view_pager when only the pager is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
