/*
 * Does exactly what ProgressUpdateListener does: casts each frame's animated value to Float and
 * sets it as the progress of settingDeleteAdMotionLayout.
 */
package app.ui

import android.animation.ValueAnimator
import databinding.ProgressItemBinding

class ProgressUpdateListenerAlt(private val binding: ProgressItemBinding): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        binding.settingDeleteAdMotionLayout.progress = progress
    }
}
