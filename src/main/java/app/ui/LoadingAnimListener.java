/*
 * Follow-up for an animation on the recommend-ad play text: when that animation ends, the text
 * switches to the loading string and slides back to translationY 0.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.selvinix.notificationsaver.R;

import databinding.RecommendAdBinding;

public final class LoadingAnimListener implements Animator.AnimatorListener {

    public final RecommendAdBinding views;
    public final RecommendAdFragment fragment;
    /**
     * Duration of the preceding animation in milliseconds; the slide back takes a quarter of it.
     */
    public final long durationMs;

    public LoadingAnimListener(RecommendAdBinding views, RecommendAdFragment fragment, long durationMs) {
        this.views = views;
        this.fragment = fragment;
        this.durationMs = durationMs;
    }


    @Override
    public void onAnimationCancel(final Animator animation) {
    }


    @Override
    public void onAnimationEnd(final Animator animation) {

        views.recommendAdPlayText.setText(fragment.getString(R.string.common_loading));

        // With a single value, ofFloat animates from the text's current translationY to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(views.recommendAdPlayText, "translationY", 0f);
        // Example: durationMs 1000 gives a 250 ms slide, and integer division drops any remainder.
        animator.setDuration(durationMs / 4);
        animator.start();

    }


    @Override
    public void onAnimationRepeat(final Animator animation) {
    }


    @Override
    public void onAnimationStart(final Animator animation) {
    }


}
