/*
 * Follow-up for an animation on the recommend-ad play text: when that animation ends, the text
 * shows the success string and slides back to translationY 0 in 250 ms.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.selvinix.notificationsaver.R;

import databinding.RecommendAdBinding;

public final class SuccessAnimListener implements Animator.AnimatorListener {

    public final RecommendAdBinding views;
    public final RecommendAdFragment fragment;

    public SuccessAnimListener(RecommendAdBinding views, RecommendAdFragment fragment) {
        this.views = views;
        this.fragment = fragment;
    }


    @Override
    public void onAnimationCancel(final Animator animation) {
    }


    /**
     * Android also calls this after a cancel, so the success text appears even when the earlier
     * animation is stopped early.
     */
    @Override
    public void onAnimationEnd(final Animator animation) {

        views.recommendAdPlayText.setText(fragment.getString(R.string.common_success));

        // A single-value ofFloat starts from whatever translationY the text has now, so the slide
        // works from wherever the earlier animation left it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(views.recommendAdPlayText, "translationY", 0f);
        animator.setDuration(250);
        animator.start();

    }


    @Override
    public void onAnimationRepeat(final Animator animation) {
    }


    @Override
    public void onAnimationStart(final Animator animation) {
    }


}
