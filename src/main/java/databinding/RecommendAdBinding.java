/*
 * Inflates the recommendation-ad screen and binds its ConstraintLayout root with a background
 * view, cancel and play texts, an inner container, a loading ProgressBar and two MotionLayouts for
 * the success and failure states. inflate creates the tree unattached, optionally adds it to a
 * parent and hands the root to bind. bind resolves all seven children in a fixed order and throws
 * naming the first absent one, so only a complete binding is returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selvinix.notificationsaver.R;

/**
 * View binding for res/layout/fragment_recommend_ad.xml, written by hand in the style of a generated one
 * (this build has no view binding generator).
 */
public final class RecommendAdBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed as plain View, so whatever view class the layout puts at recommend_ad_background is
     * accepted.
     */
    public final View recommendAdBackground;
    public final TextView recommendAdCancelText;
    public final ConstraintLayout recommendAdContainer;
    /**
     * One of two MotionLayouts. bind checks recommend_ad_failed before recommend_ad_loading and
     * recommend_ad_success, so when several are absent it reports this one first.
     */
    public final MotionLayout recommendAdFailed;
    public final ProgressBar recommendAdLoading;
    public final TextView recommendAdPlayText;
    public final MotionLayout recommendAdSuccess;

    public RecommendAdBinding(ConstraintLayout root, View recommendAdBackground, TextView recommendAdCancelText, ConstraintLayout recommendAdContainer, MotionLayout recommendAdFailed, ProgressBar recommendAdLoading, TextView recommendAdPlayText, MotionLayout recommendAdSuccess) {
        this.root = root;
        this.recommendAdBackground = recommendAdBackground;
        this.recommendAdCancelText = recommendAdCancelText;
        this.recommendAdContainer = recommendAdContainer;
        this.recommendAdFailed = recommendAdFailed;
        this.recommendAdLoading = recommendAdLoading;
        this.recommendAdPlayText = recommendAdPlayText;
        this.recommendAdSuccess = recommendAdSuccess;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecommendAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching is left to addView, so the
        // inflater returns the ConstraintLayout root that bind casts.
        View root = inflater.inflate(R.layout.fragment_recommend_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first required view that is missing. */
    public static RecommendAdBinding bind(View rootView) {
        // Tracks the ID being looked up, and a break leaves it set to the first null result. For
        // example, it names recommend_ad_container when the background and cancel text exist but
        // the container does not.
        int id;
        missingId: {
            id = R.id.recommend_ad_background;
            // Each assignment from the generic lookup also casts to the declared type, so a view
            // of the wrong class at an ID throws ClassCastException rather than the missing-view
            // NullPointerException.
            View recommendAdBackground = ViewBindings.findChildViewById(rootView, id);
            if (recommendAdBackground == null) {
                break missingId;
            }
            id = R.id.recommend_ad_cancel_text;
            TextView recommendAdCancelText = ViewBindings.findChildViewById(rootView, id);
            if (recommendAdCancelText == null) {
                break missingId;
            }
            id = R.id.recommend_ad_container;
            ConstraintLayout recommendAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (recommendAdContainer == null) {
                break missingId;
            }
            id = R.id.recommend_ad_failed;
            MotionLayout recommendAdFailed = ViewBindings.findChildViewById(rootView, id);
            if (recommendAdFailed == null) {
                break missingId;
            }
            id = R.id.recommend_ad_loading;
            ProgressBar recommendAdLoading = ViewBindings.findChildViewById(rootView, id);
            if (recommendAdLoading == null) {
                break missingId;
            }
            id = R.id.recommend_ad_play_text;
            TextView recommendAdPlayText = ViewBindings.findChildViewById(rootView, id);
            if (recommendAdPlayText == null) {
                break missingId;
            }
            id = R.id.recommend_ad_success;
            MotionLayout recommendAdSuccess = ViewBindings.findChildViewById(rootView, id);
            if (recommendAdSuccess == null) {
                break missingId;
            }
            return new RecommendAdBinding((ConstraintLayout) rootView, recommendAdBackground, recommendAdCancelText, recommendAdContainer, recommendAdFailed, recommendAdLoading, recommendAdPlayText, recommendAdSuccess);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
