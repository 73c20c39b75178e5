/*
 * Checks that updateThreadContext installs a context's ThreadLocal values, and that
 * restoreThreadContext, given the returned state, puts the earlier values back, for one element
 * and for two.
 */
package app.threading

import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ThreadContextTest {
    private val first = ThreadLocal<String?>()
    private val second = ThreadLocal<String?>()

    @Test
    fun oneElementIsSetAndRestored() {
        first.set("old")
        val context = first.asContextElement("new")
        val oldState = updateThreadContext(context, null)
        assertEquals("new", first.get())
        restoreThreadContext(context, oldState)
        assertEquals("old", first.get())
    }

    @Test
    fun twoElementsAreSetAndRestored() {
        first.set("old1")
        second.set("old2")
        val context = first.asContextElement("new1") + second.asContextElement("new2")
        val oldState = updateThreadContext(context, null)
        // With two elements, the state returned is expected to be a ThreadState.
        assertTrue(oldState is ThreadState)
        assertEquals(listOf("new1", "new2"), listOf(first.get(), second.get()))
        // The same context must be passed back together with the state it produced.
        restoreThreadContext(context, oldState)
        assertEquals(listOf("old1", "old2"), listOf(first.get(), second.get()))
    }
}
