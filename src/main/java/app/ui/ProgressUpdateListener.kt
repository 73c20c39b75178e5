/*
 * Copies each animation frame's value, cast to Float, into the progress of the binding's
 * settingDeleteAdMotionLayout; a non-Float value throws ClassCastException.
 */
package app.ui

import android.animation.ValueAnimator
import databinding.ProgressItemBinding

class ProgressUpdateListener(private val binding: ProgressItemBinding): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val progress = animator.animatedValue as Float
        binding.settingDeleteAdMotionLayout.progress = progress
    }
}
