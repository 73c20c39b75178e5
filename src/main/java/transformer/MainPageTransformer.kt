/*
 * Caps the page's offset at one page: at position 0.5 alpha is 0.75 and scale 0.95, and from ±1
 * outward they hold at 0.5 and 0.9.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * The main pager's page effect: a page fades and shrinks a little as it slides away from the
 * centre, and is fully shown at rest.
 */
class MainPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val distance = min(1f, abs(position))
        page.alpha = 1f - distance / 2
        page.scaleX = 1f - distance / 10
        page.scaleY = 1f - distance / 10
    }
}
