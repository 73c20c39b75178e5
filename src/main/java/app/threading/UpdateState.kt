/*
 * The fold step behind updateThreadContext. Each element's update returns the previous thread
 * value, which is stored at the same index as that element. This pairing lets restoreThreadContext
 * undo each update in reverse.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Updates the [ThreadState] for each [ThreadContextElement] in the context.
 */
object UpdateState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val oldValue: Any? = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index++] = element as ThreadContextElement<Any?>
        }
        return state
    }
}
