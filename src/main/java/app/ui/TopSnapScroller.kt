/*
 * A smooth scroller that always aligns the target item's top edge with the list's top edge.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

// 下詰めせずにアイテムの上端をリスト上端に吸着させる
class TopSnapScroller(context: Context?): LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
