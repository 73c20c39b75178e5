/*
 * Tests CollectionArrays' conversions from a collection to an array. The collection used claims
 * five elements but yields three, so each result must follow the iteration rather than size.
 */
package e1

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CollectionArraysTest {
    /** Reports five elements but yields only three. */
    private val shortCollection = object : AbstractCollection<String>() {
        override val size = 5
        override fun iterator() = listOf("a", "b", "c").iterator()
    }

    @Test
    fun toArrayTrimsToTheElementsYielded() {
        assertArrayEquals(arrayOf<Any?>("a", "b", "c"), CollectionArrays.toArray(shortCollection))
        // An empty collection gives the shared CollectionArrays.empty instance, not a new array.
        assertSame(CollectionArrays.empty, CollectionArrays.toArray(emptyList<String>()))
    }

    @Test
    fun toArrayIntoEndsWithNullOrMakesATrimmedArray() {
        val big = arrayOfNulls<Any?>(6).also { it.fill("x") }
        // Six slots are enough, so the array is filled in place and returned. The slot after the
        // last element is set to null, and the later slots keep their x.
        assertSame(big, CollectionArrays.toArrayInto(shortCollection, big))
        assertArrayEquals(arrayOf<Any?>("a", "b", "c", null, "x", "x"), big)
        @Suppress("UNCHECKED_CAST")
        val made = CollectionArrays.toArrayInto(shortCollection, arrayOfNulls<String>(1) as Array<Any?>)
        assertEquals(String::class.java, made.javaClass.componentType)
        assertArrayEquals(arrayOf<Any?>("a", "b", "c"), made)
        val one = arrayOf<Any?>("x", "y")
        // Even with nothing to copy, slot 0 is set to null to mark the end.
        CollectionArrays.toArrayInto(emptyList<String>(), one)
        assertNull(one[0])
    }
}
