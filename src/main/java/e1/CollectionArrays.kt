/*
 * Copies a collection's elements into arrays without trusting the size the collection reports: if
 * the iterator yields fewer elements the result is trimmed, and if it yields more the array grows.
 * toArray always returns a new array, or the shared empty one when nothing is yielded. toArrayInto
 * fills the caller's array when it is large enough, or else a new array with the same component
 * type. The object also holds a fixed list of attribute ids and overrides zza_2 from v1_2.
 */
package e1

import h4.vb
import l4.v1_2
import l4.w1_2
import l4.x1_2
import com.selvinix.notificationsaver.R

@Suppress("UNCHECKED_CAST")
object CollectionArrays : v1_2 {

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // The iterator is checked too, because the reported size and the elements actually yielded
        // can disagree.
        if (size == 0) return empty
        val iter = collection.iterator()
        if (!iter.hasNext()) return empty
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = iter.next()
            if (i >= result.size) {
                if (!iter.hasNext()) return result
                // Growth is about one and a half times: with i = 4, (4*3+1) ushr 1 = 6. If the
                // result does not exceed i, the size is capped at Int.MAX_VALUE - 2, and
                // OutOfMemoryError is thrown once i has reached that cap.
                val newSize = ((i * 3 + 1) ushr 1).let {
                    if (it <= i) (Int.MAX_VALUE - 2).takeIf { i < Int.MAX_VALUE - 2 }
                        ?: throw OutOfMemoryError() else it
                }
                result = result.copyOf(newSize)
            } else if (!iter.hasNext()) {
                // Fewer elements than expected arrived, so the array is cut to exactly i entries.
                return result.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.size > 0) array[0] = null
            return array
        }
        val iter = collection.iterator()
        if (!iter.hasNext()) {
            if (array.size > 0) array[0] = null
            return array
        }
        // Reflection creates the replacement with the caller's component type, so the returned
        // array has the same element type as the one passed in.
        var dest =
            if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                array.javaClass.componentType,
                size
            ) as Array<Any?>
        var i = 0
        while (true) {
            dest[i++] = iter.next()
            if (i >= dest.size) {
                if (!iter.hasNext()) return dest
                val newSize = ((i * 3 + 1) ushr 1).let {
                    if (it <= i) (Int.MAX_VALUE - 2).takeIf { i < Int.MAX_VALUE - 2 }
                        ?: throw OutOfMemoryError() else it
                }
                dest = (dest as Array<Any?>).copyOf(newSize)
            } else if (!iter.hasNext()) {
                // When the caller's array had room to spare, a null is written right after the
                // last element to mark where the copied elements end, following the
                // Collection.toArray(T[]) convention.
                if (dest === array) array[i] = null else dest = dest.copyOf(i)
                return dest
            }
        }
    }

    /**
     * A single shared zero-length array, returned for every empty input instead of allocating a
     * new one.
     */
    @JvmField
    val empty = arrayOfNulls<Any?>(0)

    override fun zza_2(): Any? {
        val ignored: w1_2 = x1_2.b
        return vb.s.zza_3().b()
    }

    /**
     * The attribute ids are listed in a fixed order, framework attributes first and then the app's
     * own attributes.
     */
    @JvmField
    val recyclerViewAttrs = intArrayOf(android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd)


}
