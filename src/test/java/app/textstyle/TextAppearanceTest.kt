/*
 * Loads a Material headline style through TextAppearance under Robolectric and checks each
 * attribute it reads: size, style, family name, font resource and letter spacing.
 */
package app.textstyle

import android.graphics.Typeface
import android.util.TypedValue
import com.google.android.material.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextAppearanceTest {
    @Test
    fun appearanceIsReadFromAStyle() {
        val context = RuntimeEnvironment.getApplication()
        // 20sp, bold, sans-serif-medium, letter spacing 0.0125
        val appearance = TextAppearance(context, R.style.Base_TextAppearance_MaterialComponents_Headline6)
        // textSize is in pixels, so the expected 20sp goes through the test device's display
        // metrics first.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, context.resources.displayMetrics)
        assertEquals(size, appearance.textSize, 0.01f)
        assertEquals(Typeface.BOLD, appearance.textStyle)
        assertEquals("sans-serif-medium", appearance.fontFamilyName)
        // A family given by name is expected to leave the font resource at 0.
        assertEquals(0, appearance.fontResourceId)
        assertTrue(appearance.hasLetterSpacing)
        assertEquals(0.0125f, appearance.letterSpacing, 1e-6f)
    }
}
