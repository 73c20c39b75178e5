package app.ui;

import android.animation.Animator;

/**
 * Animator listener whose four callbacks all do nothing, so attaching it never changes how an
 * animation runs or ends.
 */
public final class EmptyAnimatorListener implements Animator.AnimatorListener {


    @Override
    public void onAnimationCancel(final Animator animation) {
    }


    @Override
    public void onAnimationEnd(final Animator animation) {
    }


    @Override
    public void onAnimationRepeat(final Animator animation) {
    }


    @Override
    public void onAnimationStart(final Animator animation) {
    }


}
