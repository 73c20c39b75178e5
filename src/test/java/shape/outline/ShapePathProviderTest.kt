/*
 * Builds the outline of a default ShapeAppearance into a Path with ShapePathProvider. Native
 * graphics mode then checks that the path covers exactly its bounds.
 */
package shape.outline

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapePathProviderTest {
    @Test
    fun rectangleOutlineFillsItsBounds() {
        val drawable = ShapeOutlineDrawable()
        val path = Path()
        // Scale 1 and a 100 by 50 box at (10, 20); the callback records shadow operations into the
        // drawable.
        ShapePathProvider().buildPath(ShapeAppearance(), 1f, RectF(10f, 20f, 110f, 70f),
            ShapeOutlineDrawable.PathCallback(drawable), path)
        // Clipping to a 200 by 200 region turns the path into pixels. isRect holds only when they
        // form one rectangle, so the default corners add no rounding or cuts.
        val region = Region().apply { setPath(path, Region(0, 0, 200, 200)) }
        assertTrue(region.isRect)
        assertEquals(Rect(10, 20, 110, 70), region.bounds)
        // Every edge and every corner must have received a shadow operation.
        assertTrue((drawable.edgeShadowOperations + drawable.cornerShadowOperations).all { it != null })
    }
}
