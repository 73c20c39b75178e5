package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Counts the [ThreadContextElement] instances in the context; a single one is returned itself.
 */
object CountElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // An element carried so far counts as 1, so a second element yields 2.
            val inCount = (countOrElement as? Int) ?: 1
            return if (inCount == 0) element else inCount + 1
        }
        return countOrElement
    }
}
