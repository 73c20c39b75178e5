/*
 * Writes by hand the parcel layout that ExtendableSavedState.CREATOR reads. The test then reads
 * it, writes it back and reads it again, confirming that each key still maps to its Bundle.
 */
package state.extendable

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtendableSavedStateTest {
    /**
     * Rewinds to the start before reading and recycles afterwards, so each parcel can be read back
     * only once.
     */
    private fun Parcel.readBack(): ExtendableSavedState {
        setDataPosition(0)
        return ExtendableSavedState.CREATOR.createFromParcel(this).also { recycle() }
    }

    @Test
    fun statesSurviveAParcel() {
        val source = Parcel.obtain().apply {
            // The order must match what the creator reads: the super state (null here), the count,
            // the keys, then the Bundles in key order.
            writeParcelable(null, 0)
            writeInt(2)
            writeStringArray(arrayOf("first", "second"))
            writeTypedArray(arrayOf(Bundle().apply { putInt("n", 1) }, Bundle().apply { putString("s", "two") }), 0)
        }
        val copy = Parcel.obtain().also { source.readBack().writeToParcel(it, 0) }.readBack()
        assertEquals(2, copy.states.size())
        assertEquals(1, copy.states.get("first")!!.getInt("n"))
        assertEquals("two", copy.states.get("second")!!.getString("s"))
    }
}
