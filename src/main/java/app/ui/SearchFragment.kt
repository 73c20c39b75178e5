/*
 * Search screen for stored notifications. updatePreviewCount reads the checkboxes and period radio
 * group into searchMode, startTime and endTime, then counts matches on the IO dispatcher and shows
 * the count. If the count is below 10,000 it calls loadResults, which reads the same fields plus
 * query to fetch the list on IO and give it to the adapter. Because loadResults only reads this
 * shared state, updatePreviewCount must run first after any filter change. onCreateView wires up
 * the adapter, the listeners and the list, then runs the first count.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.main.tasks.FilteredNotifyListCoroutine
import app.main.tasks.NotifyCountByFilter
import app.notify.NotifyData
import app.notifylist.NotifyWithAppNameAdapter
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import app.bindings.FragmentSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFragment : Fragment() {
    /**
     * Set in onCreateView; any use before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentSearchBinding
    private lateinit var mainActivity: MainActivity
    /**
     * Epoch-millisecond window set by updatePreviewCount; startTime is 0 when neither period
     * button is checked.
     */
    private var startTime = 0L
    private var endTime = 0L

    private lateinit var adapter: NotifyWithAppNameAdapter

    private lateinit var layoutManager : LinearLayoutManager

    /**
     * Filter state read by loadResults; searchMode is "all", "title", "text" or empty, and query
     * changes only when a search is submitted.
     */
    private var searchMode = ""
    private var query = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_search, container, false)
        binding = FragmentSearchBinding.bind(rootView)

        mainActivity = activity as MainActivity
        val notifyDataList = mutableListOf<NotifyData>()
        val appInfoList = mainActivity.appInfoList
        adapter = NotifyWithAppNameAdapter(notifyDataList, appInfoList, requireContext())
        layoutManager = LinearLayoutManager(context)

        // Snaps the target item's top to the top of the list, so an item that has just expanded
        // scrolls fully into view.
        val sizeChangeSmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        adapter.listener = object : NotifyWithAppNameAdapter.NotifyListener {
            override fun onItemClick(notifyUUID: String) {
                mainActivity.showNotifyDetail(notifyUUID)
            }

            override fun onItemLongClick(notifyUUID: String) {
                mainActivity.deleteNotifyOrConfirm(notifyUUID)
            }

            override fun onExpandChanged(position: Int) {
                sizeChangeSmoothScroller.targetPosition = position
                layoutManager.startSmoothScroll(sizeChangeSmoothScroller)
            }
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Null becomes an empty query. Returning false leaves SearchView's default submit
            // handling in place, and typing alone triggers no search.
            override fun onQueryTextSubmit(q: String?): Boolean {
                query = q ?: ""
                updatePreviewCount()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        binding.searchTitleCheckBox.setOnCheckedChangeListener(SwitchCheckListener(this))
        binding.searchTextCheckBox.setOnCheckedChangeListener(ToggleCheckListener(this))
        binding.searchPeriodRadioGroup.setOnCheckedChangeListener(RadioCheckListener(this))

        binding.messageCard.setOnClickListener(LoadOnClickListener(this))

        binding.recyclerView.apply {
            adapter = this@SearchFragment.adapter
            layoutManager = this@SearchFragment.layoutManager
            setHasFixedSize(true)
        }
        // First count uses the layout's initial checkbox and radio states and an empty query.
        updatePreviewCount()

        return rootView
    }

    /**
     * Shows the progress bar and clears the list first, so results from an earlier filter are not
     * on screen while the new query runs.
     */
    suspend fun loadResults() {
        binding.progressBar.visibility = View.VISIBLE
        binding.messageContainer.visibility = View.GONE
        adapter.updateList(mutableListOf())
        val list = withContext(Dispatchers.IO) {
            // The IO coroutine scope is passed to FilteredNotifyListCoroutine, and its result is
            // cast to a MutableList for the adapter.
            FilteredNotifyListCoroutine(this, mainActivity, startTime, endTime, searchMode, query)() as MutableList<NotifyData>
        }
        adapter.updateList(list)
        binding.progressBar.visibility = View.GONE
    }

    fun updatePreviewCount() {
        val isTitle = binding.searchTitleCheckBox.isChecked
        val isText = binding.searchTextCheckBox.isChecked

        // For example, title checked and text unchecked gives "title"; with both unchecked the
        // mode is empty.
        searchMode = if (isTitle && isText) {
            "all"
        } else if (isTitle) {
            "title"
        } else if (isText) {
            "text"
        } else {
            ""
        }

        endTime = System.currentTimeMillis()
        // The Long literals keep this from overflowing Int: one year is 365×86,400,000 =
        // 31,536,000,000 ms, and one month is taken as 31 days, 2,678,400,000 ms.
        startTime = when (binding.searchPeriodRadioGroup.checkedRadioButtonId) {
            binding.searchPeriod1MonthRadioButton.id -> {endTime - 31L * 24 * 60 * 60 * 1000}
            binding.searchPeriod1YearRadioButton.id -> {endTime - 365L * 24 * 60 * 60 * 1000}
            else -> {0}
        }

        // Launched on the main dispatcher so that the view updates after withContext run on the UI
        // thread.
        MainScope().launch {
            // NotifyCountByFilter is cast to a suspend lambda on CoroutineScope and called with
            // the IO scope.
            val count = withContext(Dispatchers.IO) {
                (NotifyCountByFilter(mainActivity, startTime, endTime, searchMode, query, null) as suspend CoroutineScope.() -> Int)(this)
            }
            binding.searchResultText.text = mainActivity.getString(R.string.search_found, count)
            // At 10,000 or more matches, only the message is shown and earlier results are cleared.
            if (count >= 10_000) {
                adapter.updateList(mutableListOf())
                binding.messageContainer.visibility = View.VISIBLE
            } else {
                // Runs in the same coroutine, so the list starts loading only after the count text
                // is set.
                loadResults()
            }
        }
    }
}
