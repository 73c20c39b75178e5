/*
 * Checks TintUtils.ensureNonNull: a given color list comes back as the same instance, unchanged,
 * and null yields a list whose default color is transparent.
 */
package app.tint

import android.content.res.ColorStateList
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TintUtilsTest {
    @Test
    fun rippleColourIsKeptOrTransparent() {
        val colors = ColorStateList(
            arrayOf(TintUtils.enabledPressedStates, intArrayOf()), intArrayOf(Color.RED, Color.BLUE))
        assertSame(colors, TintUtils.ensureNonNull(colors))
        assertEquals(Color.RED, TintUtils.ensureNonNull(colors).getColorForState(TintUtils.enabledPressedStates, 0))
        assertEquals(Color.TRANSPARENT, TintUtils.ensureNonNull(null).defaultColor)
    }
}
