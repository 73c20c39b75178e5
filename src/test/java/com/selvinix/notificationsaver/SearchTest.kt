/*
 * Drives the search page through the real activity. Notifications go in through the listener, and
 * each test changes the page's query, scope boxes and period buttons. It then waits for both the
 * result count text and the adapter's filtered list to agree before checking titles. Every case
 * uses the same six posts from openSearch, so each expected list can be read off those rows: which
 * fields hold "meeting" in any case, and how old each row is. Results always come out newest first
 * by post time.
 */
package com.selvinix.notificationsaver

import android.view.View
import app.notify.NotifyData
import app.notifylist.NotifyWithAppNameAdapter
import app.ui.MyDialogFragment
import app.ui.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Page 2: search by words, scope (title / text boxes) and period, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchTest {
    @Before
    fun setUp() {
        // Wipes what earlier tests stored, then grants listener access; WelcomeTest shows that
        // without access the welcome cover stays over the pages.
        AppHost.reset()
        AppHost.grantListenerAccess()
    }

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000. With it, the 40-day row falls outside the
     * one-month period and the 400-day row outside the one-year one.
     */
    private val day = 86_400_000L
    /**
     * Read once per test instance, so every post time is set from one instant and the youngest
     * rows are only seconds old.
     */
    private val now = System.currentTimeMillis()
    private lateinit var controller: ActivityController<MainActivity>

    /** Saves the notifications through the listener, starts the app and opens page 2. */
    private fun openSearch(): SearchFragment {
        // Row 1 has "meeting" in its title, row 2 in its text, and row 3 only in its big text as
        // "MEETING". Rows 4 and 5 have it only in titles, at 40 and 400 days old, and row 6 has it
        // nowhere.
        AppHost.post("com.example.mail", 1, "Meeting today", "see you", postTime = now - 1000, label = "Mail")
        AppHost.post("com.example.chat", 2, "Lunch", "meeting at noon", postTime = now - 2000, label = "Chat")
        AppHost.post("com.example.mail", 3, "Report", null, "the MEETING notes", postTime = now - 3000)
        AppHost.post("com.example.mail", 4, "Old meeting", "archive", postTime = now - 40 * day)
        AppHost.post("com.example.chat", 5, "Ancient meeting", null, postTime = now - 400 * day)
        AppHost.post("com.example.chat", 6, "Other", "nothing", postTime = now - 4000)
        // The controller is kept so a test can pause and destroy the activity later.
        controller = AppHost.launch()
        val activity = controller.get()
        // Tab 2 is the search page; the wait below covers the pager bringing its fragment's view
        // up.
        activity.binding.tabClickerContainer.getChildAt(2).performClick()
        AppHost.settle({ activity.searchFragment.view != null })
        return activity.searchFragment
    }

    /**
     * Titles in the adapter's filtered order, which is the order the rows are shown in.
     */
    private fun titles(fragment: SearchFragment) =
        (fragment.binding.recyclerView.adapter as NotifyWithAppNameAdapter).filteredList.map { it.title }

    /** Waits until the count reads `count` and the list holds that many rows, then returns the titles. */
    private fun found(fragment: SearchFragment, count: Int): List<String?> {
        val text = fragment.getString(R.string.search_found, count)
        // Both parts must hold, because the count text can update before the list or the other way
        // round.
        val shown = { fragment.binding.searchResultText.text.toString() == text && titles(fragment).size == count }
        AppHost.settle(shown, 5000)
        // each change starts its own search; one started earlier may still clear and reload the list
        AppHost.settle(millis = 300)
        AppHost.settle(shown, 5000)
        assertEquals(text, fragment.binding.searchResultText.text.toString())
        return titles(fragment)
    }

    /**
     * Submitting with true starts a search the same way the keyboard's search key would.
     */
    private fun search(fragment: SearchFragment, query: String) = fragment.binding.searchView.setQuery(query, true)

    @Test
    fun wordsInTitleOrTextAreFoundNewestFirst() {
        val fragment = openSearch()
        search(fragment, "meeting")
        // Matching ignores case, since row 3 only holds "MEETING"; the order runs from 1 s to 400
        // days old.
        assertEquals(listOf("Meeting today", "Lunch", "Report", "Old meeting", "Ancient meeting"), found(fragment, 5))
        // the rows show the posting app's name
        AppHost.settle({ fragment.binding.recyclerView.childCount == 5 })
        // Position 0 is the newest row, posted by com.example.mail under the label "Mail".
        val first = fragment.binding.recyclerView.findViewHolderForAdapterPosition(0) as NotifyWithAppNameAdapter.ViewHolder
        assertEquals("Mail", first.binding.appName.text.toString())
        // The spinner is gone once results are shown.
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
        // a row opens the detail dialog, as on page 0
        first.binding.root.performClick()
        AppHost.settle({ fragment.parentFragmentManager.findFragmentById(R.id.dialogContainer)?.view != null })
        assertTrue(fragment.parentFragmentManager.findFragmentById(R.id.dialogContainer) is MyDialogFragment)
    }

    @Test
    fun closingTheAppWhileASearchRunsLetsItFinish() {
        val fragment = openSearch()
        search(fragment, "meeting")
        // The activity is destroyed right after the search starts, but the fragment reference
        // stays usable for reading its views.
        controller.pause().stop().destroy()
        AppHost.settle({ titles(fragment).size == 5 }, 5000)
        // The string is taken from the destroyed activity, which still resolves resources.
        assertEquals(controller.get().getString(R.string.search_found, 5), fragment.binding.searchResultText.text.toString())
        assertEquals(5, titles(fragment).size)
    }

    @Test
    fun eachBoxLimitsWhereTheWordsAreLooked() {
        val fragment = openSearch()
        search(fragment, "meeting")
        found(fragment, 5)
        // Clearing the text box leaves title only: rows 1, 4 and 5.
        fragment.binding.searchTextCheckBox.performClick()
        assertEquals(listOf("Meeting today", "Old meeting", "Ancient meeting"), found(fragment, 3))
        // With both boxes clear, nothing can match.
        fragment.binding.searchTitleCheckBox.performClick()
        assertEquals(emptyList<String>(), found(fragment, 0))
        // Back to text only: row 2 matches by its text and row 3 by its big text.
        fragment.binding.searchTextCheckBox.performClick()
        // text covers the big text too
        assertEquals(listOf("Lunch", "Report"), found(fragment, 2))
    }

    @Test
    fun periodEndsNowAndReachesBackAMonthAYearOrAllTime() {
        val fragment = openSearch()
        search(fragment, "meeting")
        found(fragment, 5)
        // One month back from now drops row 4 at 40 days and row 5 at 400 days.
        fragment.binding.searchPeriod1MonthRadioButton.performClick()
        assertEquals(listOf("Meeting today", "Lunch", "Report"), found(fragment, 3))
        // Clearing the title box leaves the rows whose text or big text match within the month.
        fragment.binding.searchTitleCheckBox.performClick()
        assertEquals(listOf("Lunch", "Report"), found(fragment, 2))
        // A year reaches row 4, but its match is only in its title, so the list stays the same.
        fragment.binding.searchPeriod1YearRadioButton.performClick()
        assertEquals(listOf("Lunch", "Report"), found(fragment, 2))
        fragment.binding.searchTitleCheckBox.performClick()
        // Title back on: row 4 now counts, while row 5 at 400 days is still past the year.
        assertEquals(listOf("Meeting today", "Lunch", "Report", "Old meeting"), found(fragment, 4))
        fragment.binding.searchPeriodAllRadioButton.performClick()
        // All time brings back row 5.
        found(fragment, 5)
    }

    @Test
    fun emptyQueryMatchesEveryRowWithANonEmptyField() {
        val fragment = openSearch()
        // the page opens with an empty query, both boxes and all time
        assertEquals(6, found(fragment, 6).size)
        // Row 5, posted with a title only, drops out. Row 6 keeps its place by post time, between
        // row 3 and the 40-day row 4.
        fragment.binding.searchTitleCheckBox.performClick()
        // the one row without text or big text is left out
        assertEquals(listOf("Meeting today", "Lunch", "Report", "Other", "Old meeting"), found(fragment, 5))
    }

    @Test
    fun tooManyMatchesShowOnlyTheCardAndItsClickLoadsThem() {
        val dao = AppHost.database().notifyDataDao()
        // Ten thousand rows go straight into the database in one transaction, without the
        // listener. This runs off the main thread, where Room refuses queries by default.
        runBlocking(Dispatchers.IO) {
            AppHost.database().runInTransaction {
                // Post times run from now minus 0 to now minus 9,999 ms, all within the default
                // all-time period. The titles "bulk i" are non-empty, so the empty query matches
                // them all.
                for (i in 0 until 10_000) dao.insertNotify(NotifyData("k$i", i, now - i, "com.example.bulk", "bulk $i", null, null, null, null, null, "u$i"))
            }
        }
        val fragment = openSearch()
        // 10,000 bulk rows plus the six posted in openSearch.
        val text = fragment.getString(R.string.search_found, 10_006)
        AppHost.settle({ fragment.binding.searchResultText.text.toString() == text }, 10_000)
        assertEquals(text, fragment.binding.searchResultText.text.toString())
        // With this many matches the page shows the count and a card instead of filling the list.
        assertEquals(View.VISIBLE, fragment.binding.messageContainer.visibility)
        assertEquals(0, titles(fragment).size)
        // Clicking the card loads all the matches and hides the card.
        fragment.binding.messageCard.performClick()
        AppHost.settle({ titles(fragment).size == 10_006 }, 10_000)
        assertEquals(10_006, titles(fragment).size)
        assertEquals(View.GONE, fragment.binding.messageContainer.visibility)
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
    }
}
