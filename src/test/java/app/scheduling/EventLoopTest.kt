/*
 * Checks EventLoop through a subclass whose dispatch runs blocks at once and which counts its
 * shutdowns. One test enqueues two tasks and expects runNextTask to run them in order, returning
 * false on an empty queue. The other expects unconfined and shared uses to be counted apart, with
 * shutdown only after the last use goes.
 */
package app.scheduling

import kotlinx.coroutines.Runnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext

class EventLoopTest {
    private class Loop : EventLoop() {
        var shutdowns = 0
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()
        override fun shutdown() { shutdowns++ }
    }

    private class Note(val ran: MutableList<String>, val name: String) : Task<Unit>() {
        override fun run() { ran += name }
    }

    @Test
    fun queuedTasksRunInOrder() {
        val loop = Loop()
        val ran = mutableListOf<String>()
        assertFalse(loop.runNextTask())
        loop.enqueue(Note(ran, "a"))
        loop.enqueue(Note(ran, "b"))
        assertTrue(loop.runNextTask())
        assertTrue(loop.runNextTask())
        assertFalse(loop.runNextTask())
        assertEquals(listOf("a", "b"), ran)
    }

    @Test
    fun useCountsShutDownOnLastSharedUse() {
        val loop = Loop()
        loop.incrementUseCount(unconfined = true)
        loop.incrementUseCount(unconfined = false)
        assertTrue(loop.isUnconfinedActive)
        loop.decrementUseCount(unconfined = true)
        assertFalse(loop.isUnconfinedActive)
        // Releasing the unconfined use alone leaves the shared one counted, so there is no
        // shutdown yet.
        assertEquals(0, loop.shutdowns)
        loop.decrementUseCount(unconfined = false)
        assertEquals(0L, loop.useCount)
        assertEquals(1, loop.shutdowns)
    }
}
