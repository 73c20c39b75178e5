/*
 * Tracks a use count for a dispatcher with a lazily created FIFO task queue. Unconfined uses are
 * weighted 2^32 and others 1, so both tallies share one Long. For example, one unconfined use plus
 * two others gives 0x100000002. When a decrement brings the count to zero or below and
 * shuttingDown is set, shutdown runs.
 */
package app.scheduling

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    var useCount: Long = 0

    var shuttingDown: Boolean = false

    var queue: ArrayDeque<Task<*>>? = null

    open fun shutdown() {}

    fun enqueue(task: Task<*>) {
        val safeQueue = queue ?: ArrayDeque<Task<*>>()
        queue = safeQueue

        safeQueue.addLast(task)
    }


    fun runNextTask(): Boolean {
        // If nothing was ever enqueued the queue is still null and false is returned, as for an
        // empty queue.
        val safeQueue = queue ?: return false

        val task = safeQueue.removeFirstOrNull() ?: return false

        task.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += delta(unconfined)
        if (!unconfined) shuttingDown = true
    }

    fun decrementUseCount(unconfined: Boolean) {

        useCount -= delta(unconfined)

        if (useCount > 0) return

        if (shuttingDown) {
            shutdown()
        }
    }


    /**
     * True only while at least one unconfined use is counted, since other uses alone stay below
     * 2^32.
     */
    val isUnconfinedActive: Boolean get() = useCount >= delta(unconfined = true)

    fun delta(unconfined: Boolean) =
        if (unconfined) 0x100000000L else 1


}
