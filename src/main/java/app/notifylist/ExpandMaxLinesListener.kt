/*
 * Each frame of an integer ValueAnimator sets the line limit of a notification row's text.
 */
package app.notifylist

import android.animation.ValueAnimator
import app.databinding.ItemNotifyBinding

class ExpandMaxLinesListener (
    private val expandButton: ItemNotifyBinding
) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * A non-Int animated value throws ClassCastException at this cast.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // handle the updated animator
        val updatedMaxLines = animation.animatedValue as Int
        //set the max lines
        expandButton.text.maxLines = updatedMaxLines

    }
}
