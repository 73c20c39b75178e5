/*
 * A fold step that keeps the first ThreadContextElement met in a context and ignores every element
 * after it.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object FindElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(state: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        if (state != null) return state
        return element as? ThreadContextElement<*>
    }
}
