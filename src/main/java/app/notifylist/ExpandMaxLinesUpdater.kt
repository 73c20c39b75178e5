/*
 * Drives the text line limit of a notification row that shows the app name, one update per frame
 * of an integer ValueAnimator.
 */
package app.notifylist

import android.animation.ValueAnimator
import app.databinding.ItemNotifyWithAppNameBinding

class ExpandMaxLinesUpdater (private val expandButton:ItemNotifyWithAppNameBinding) :
        ValueAnimator.AnimatorUpdateListener {

        /**
         * The cast fails for non-Int values.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // handle the updated animator
            val updatedMaxLines = animation.animatedValue as Int
            //set the max lines
            expandButton.text.maxLines = updatedMaxLines

        }
}
