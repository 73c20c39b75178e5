/*
 * Scratch record for restoring thread context. Each slot pairs an applied element with the old
 * value it replaced.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The old values of several [ThreadContextElement]s of [context], kept beside their elements by
 * index in update order; [index] is the next free slot.
 */
class ThreadState(val context: CoroutineContext, n: Int) {
    val values = arrayOfNulls<Any?>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * Starts at 0; the arrays have n slots, so at most n elements fit.
     */
    var index = 0
}
