/*
 * Round-trips one StringIntParcel through a Parcel. The test checks that CREATOR reads exactly the
 * bytes writeToParcel wrote and restores the name and value.
 */
package common.parcel

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringIntParcelTest {
    @Test
    fun writtenRecordIsReadBackByItsCreator() {
        val parcel = Parcel.obtain()
        StringIntParcel("count", -7).writeToParcel(parcel, 0)
        val end = parcel.dataPosition()
        parcel.setDataPosition(0)
        val read = StringIntParcel.CREATOR.createFromParcel(parcel)
        // Ending at end shows the reader consumed every written byte and no more.
        assertEquals(end, parcel.dataPosition())
        assertEquals("count" to -7, read.name to read.value)
        parcel.recycle()
    }
}
