/*
 * Checks that ConversionUtils parses hex in either case, rejects odd lengths with an
 * IllegalArgumentException, and converts pixels to dp at density 2.
 */
package app.task

import android.util.DisplayMetrics
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversionUtilsTest {
    @Test
    fun hexAndPxAreConverted() {
        assertArrayEquals(byteArrayOf(0xA1.toByte(), 0x0F, 0x7E), ConversionUtils.hexToBytes("a10F7e"))
        val error = runCatching { ConversionUtils.hexToBytes("abc") }.exceptionOrNull()
        assertEquals("String must be of even-length", (error as IllegalArgumentException).message)
        val metrics = DisplayMetrics().apply { density = 2.0f }
        assertEquals(150L, ConversionUtils.pxToDp(300.0, metrics))
        // 3 px is 1.5 dp, which is expected to round up to 2.
        assertEquals(2L, ConversionUtils.pxToDp(3.0, metrics))
    }
}
