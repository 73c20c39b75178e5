/*
 * Carries the recommend-ad sequence from one animation into the success step and then into a delay
 * coroutine for the same fragment.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.animation.Animator;
import android.view.View;

import databinding.RecommendAdBinding;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * On end, the success view is made visible first, then its mark plays, then
 * RecommendAdDelayCoroutine is started. Android also calls end after a cancel.
 */
public final class RecommendAdAnimListener implements Animator.AnimatorListener {

    public final RecommendAdBinding views;
    public final RecommendAdFragment fragment;

    public RecommendAdAnimListener(RecommendAdBinding views, RecommendAdFragment fragment) {
        this.views = views;
        this.fragment = fragment;
    }


    /**
     * Left empty because a cancelled animation still reaches onAnimationEnd, so the success step
     * runs either way.
     */
    @Override
    public void onAnimationCancel(final Animator animation) {
    }


    @Override
    public void onAnimationEnd(final Animator animation) {

        View view = views.recommendAdSuccess;
        // Visibility is set before the transition starts, so the success mark plays on a view that
        // can already be seen.
        view.setVisibility(View.VISIBLE);

        // Moves the success motion layout to its end state with its defined transition.
        views.recommendAdSuccess.transitionToEnd();

        // A new MainScope per call starts the coroutine on the main dispatcher, and the Deferred
        // is not kept, so nothing here can cancel it.
        BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RecommendAdDelayCoroutine(fragment).invoke(continuation));
    }


    @Override
    public void onAnimationRepeat(final Animator animation) {
    }


    @Override
    public void onAnimationStart(final Animator animation) {
    }


}
