/*
 * Shows the stored notifications for one package in a RecyclerView whose rows live in the
 * activity's shared filteredNotifyData list. onCreate reads the package name from the arguments
 * before onCreateView uses it. onCreateView wires the adapter callbacks: click opens detail,
 * expand scrolls the row to the top, and long click deletes. It then launches a main-thread
 * coroutine that fetches a count, shows the loading panel, waits for a refresher task and only
 * then attaches the adapter. setLoading switches the loading panel and the activity's click
 * blocker together.
 */
package app.ui

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.databinding.FragmentNotifyListBinding
import app.main.tasks.NotifyCountByPackage
import app.main.tasks.PartialNotifyListRefresher
import app.notify.NotifyData
import app.notifylist.NotifyListAdapter
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * fragment to show list of notifications for one app (package)
 */
class NotifyListFragment : Fragment() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Stays null when the arguments lack "packageName". In that case no count is fetched and the
     * refresher receives null.
     */
    private var packageName: String? = null

    private lateinit var binding: FragmentNotifyListBinding
    private lateinit var mainActivity: MainActivity
    private lateinit var adapter: NotifyListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * This is the same list object as mainActivity.filteredNotifyData, so removals made here also
     * change the activity's list.
     */
    private lateinit var partOfNotifyList :  MutableList<NotifyData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            packageName = it.getString("packageName")
        }
    }

    /**
     * create view to display list of notification for one app
     * @param   inflater                inflater to create view
     * @param   container               parent view the list is attached to
     * @param   savedInstanceState      saved state
     * @return  inflated list view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view : View = inflater.inflate(R.layout.fragment_notify_list, container, false)
        binding =  FragmentNotifyListBinding.bind(view)

        mainActivity = activity as MainActivity
        // The shared list is emptied before the adapter wraps it, so rows left from an earlier
        // fill are not shown.
        mainActivity.filteredNotifyData.clear()
        partOfNotifyList = mainActivity.filteredNotifyData
        adapter      = NotifyListAdapter(partOfNotifyList, requireContext())
        layoutManager = LinearLayoutManager(context)
        // One scroller instance is reused, and each expand change retargets it to the new position
        // before starting it.
        val topSmoothScroller = TopSmoothScroller(context)
        adapter.listener = object : NotifyListAdapter.NotifyListener {
            override fun onItemClick(notifyUUID: String) {
                mainActivity.showNotifyDetail(notifyUUID)
            }
            override fun onExpandChanged(position: Int) {
                topSmoothScroller.targetPosition = position
                layoutManager.startSmoothScroll(topSmoothScroller)
            }
            override fun onItemLongClick(notifyUUID : String) { // delete notification from data and list
                MainScope().launch {   // run delete as coroutine
                    mainActivity.setBusy(true)
                    mainActivity.deleteNotify(notifyUUID)
                    // The row is found by uuid after deleteNotify returns. An index of -1 means
                    // the row is not in the list, so no removal or notify happens.
                    val index = partOfNotifyList.indexOfFirst { it.uuid == notifyUUID }
                    if(index != -1) {
                        partOfNotifyList.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                    mainActivity.setBusy(false)
                }
            }
        }

        // The coroutine runs on the main thread, and only the two withContext blocks run on IO.
        MainScope().launch {   // load notification count and list in background
            val packageNameLoc = packageName
            var itemCount : Int? = null
            if(packageNameLoc != null) {
                // The task object is cast to a suspend lambda and invoked on IO. Its count goes
                // into the loading text.
                itemCount = withContext(Dispatchers.IO, NotifyCountByPackage(mainActivity, packageNameLoc, null) as suspend CoroutineScope.() -> Int)
            }
            // A null count, from a missing package name, falls back to the plain loading text.
            setLoading(true, itemCount)
            // The Deferred returned by the refresher is awaited back on the main thread, so the
            // list is attached only after it completes.
            withContext(Dispatchers.IO) {
                (PartialNotifyListRefresher(mainActivity, packageName, Int.MAX_VALUE, null) as suspend CoroutineScope.() -> Deferred<*>)(this)
            }.await()
            binding.let {
                it.notifyListRecyclerView.also{
                    it.adapter = adapter
                    it.layoutManager = layoutManager
                    it.setHasFixedSize(true)
                }
            }
            setLoading(false, null)
        }
        return binding.root
    }


    /**
     * A true flag shows the panel and blocks clicks, and a false flag undoes both. For example, a
     * count of 42 formats info_loading_expand with 42.
     */
    private fun setLoading(startLoading: Boolean, maxItemCount: Int?) {
        binding.loadingContainer.visibility = if(startLoading) View.VISIBLE else View.GONE
        binding.loadingText.text =
                if(maxItemCount == null)
                    mainActivity.getString(R.string.info_loading)
                else
                    mainActivity.getString(R.string.info_loading_expand, maxItemCount)
        mainActivity.setClickBlocker(startLoading)
    }

    class TopSmoothScroller(context: Context?): LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // SNAP_TO_START aligns the target row with the top edge rather than scrolling only as
            // far as needed to make it visible.
            return LinearSmoothScroller.SNAP_TO_START
        }
    }


}
