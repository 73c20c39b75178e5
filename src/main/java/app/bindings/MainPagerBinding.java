/*
 * Collects the main screen's views: the pager, its tab strip with indicator and click area, the
 * overlay containers for dialogs, full cover content and ad recommendations, and a click blocker.
 * inflate builds the tree and delegates to bind, which looks up eight descendants by id and throws
 * on the first one absent. The root is exposed twice, as root and as mainActivityLayout, and both
 * hold the same ConstraintLayout.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/activity_main.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class MainPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adRecommendContainer;
    public final View clickBlocker;
    public final FrameLayout dialogContainer;
    public final FrameLayout fullCoverContainer;
    /**
     * Always the same object as root; bind never looks it up, so it can never be the view reported
     * missing.
     */
    public final ConstraintLayout mainActivityLayout;
    public final ViewPager2 mainPager;
    public final MotionLayout mainPagerTab;
    /**
     * Declared as a plain View, so any view class under main_pager_tab_indicator passes bind.
     */
    public final View mainPagerTabIndicator;
    public final LinearLayout tabClickerContainer;

    public MainPagerBinding(ConstraintLayout root, FrameLayout adRecommendContainer, View clickBlocker, FrameLayout dialogContainer, FrameLayout fullCoverContainer, ConstraintLayout mainActivityLayout, ViewPager2 mainPager, MotionLayout mainPagerTab, View mainPagerTabIndicator, LinearLayout tabClickerContainer) {
        this.root = root;
        this.adRecommendContainer = adRecommendContainer;
        this.clickBlocker = clickBlocker;
        this.dialogContainer = dialogContainer;
        this.fullCoverContainer = fullCoverContainer;
        this.mainActivityLayout = mainActivityLayout;
        this.mainPager = mainPager;
        this.mainPagerTab = mainPagerTab;
        this.mainPagerTabIndicator = mainPagerTabIndicator;
        this.tabClickerContainer = tabClickerContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MainPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; the addView below
        // attaches it only on request.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static MainPagerBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the id just tried; the lookups follow field
        // order, starting with adRecommendContainer.
        missingId: {
            id = R.id.adRecommendContainer;
            FrameLayout adRecommendContainer = ViewBindings.findChildViewById(rootView, id);
            if (adRecommendContainer == null) {
                break missingId;
            }
            id = R.id.click_blocker;
            View clickBlocker = ViewBindings.findChildViewById(rootView, id);
            if (clickBlocker == null) {
                break missingId;
            }
            id = R.id.dialogContainer;
            FrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }
            id = R.id.fullCoverContainer;
            FrameLayout fullCoverContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullCoverContainer == null) {
                break missingId;
            }
            // Taken straight from rootView, and id is left unchanged, because findChildViewById
            // searches only the children of rootView and would not find the root's own id; this
            // step can fail only through the cast.
            ConstraintLayout mainActivityLayout = (ConstraintLayout) rootView;
            id = R.id.main_pager;
            ViewPager2 mainPager = ViewBindings.findChildViewById(rootView, id);
            if (mainPager == null) {
                break missingId;
            }
            id = R.id.main_pager_tab;
            MotionLayout mainPagerTab = ViewBindings.findChildViewById(rootView, id);
            if (mainPagerTab == null) {
                break missingId;
            }
            id = R.id.main_pager_tab_indicator;
            View mainPagerTabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mainPagerTabIndicator == null) {
                break missingId;
            }
            id = R.id.tab_clicker_container;
            LinearLayout tabClickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabClickerContainer == null) {
                break missingId;
            }
            // rootView is cast a second time for root, so root and mainActivityLayout end up as
            // one object.
            return new MainPagerBinding((ConstraintLayout) rootView, adRecommendContainer, clickBlocker, dialogContainer, fullCoverContainer, mainActivityLayout, mainPager, mainPagerTab, mainPagerTabIndicator, tabClickerContainer);
        }
        // Names the failed id, for example a name of the form package:id/click_blocker when the
        // click blocker is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
