/*
 * Lets callers run the given SearchFragment's loadResults through a suspending run() call.
 */
package app.ui

class ReloadResultsCoroutine(private val searchFragment: SearchFragment) {
    suspend fun run() {
        searchFragment.loadResults()
    }
}
