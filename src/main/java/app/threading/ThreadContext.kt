/*
 * Saves and restores thread-local state for all ThreadContextElements in a context. The state that
 * updateThreadContext returns must later be passed to restoreThreadContext with the same context.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS = ThreadSymbol("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // restore in the reverse order of the update
        for (i in oldState.elements.size - 1 downTo 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }

    val element = context.fold(null, FindElement) as ThreadContextElement<Any?>
    element.restoreThreadContext((context), oldState)
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // Folding CountElements from 0 yields 0 for no elements, the element itself for one, and the
    // count for two or more. For example, two elements yield 2.
    val name = oldState ?: context.fold(0, CountElements)!!
    if (name === 0) return NO_THREAD_ELEMENTS
    if (name is Int) {
        return context.fold(ThreadState(context, name), UpdateState)
    }
    return (name as ThreadContextElement<Any?>).updateThreadContext((context))
}
