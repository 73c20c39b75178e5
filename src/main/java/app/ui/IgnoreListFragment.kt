/*
 * Shows the apps in the activity's hiddenAppList in a RecyclerView once two background refreshes
 * have run. onCreateView inflates the binding, wraps the list in an adapter whose long click opens
 * a dialog, and then starts a main-thread coroutine. That coroutine runs both refreshers on the IO
 * dispatcher one after the other, attaches the adapter and hides the progress view. It then
 * animates a height container from the progress view's height to the list's measured height.
 */
package app.ui

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.tasks.IgnoreListRefresher
import app.main.tasks.NotifyListRefresher
import app.main.tasks.RemoveFromIgnoredListener
import app.notify.AppData
import app.notifylist.IgnoreListAdapter
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import com.selvinix.notificationsaver.databinding.FragmentIgnoreListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IgnoreListFragment : Fragment() {

    private lateinit var binding: FragmentIgnoreListBinding
    private lateinit var mainActivity: MainActivity
    internal var adapter: IgnoreListAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var ignoreList: MutableList<AppData>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIgnoreListBinding.inflate(inflater, container, false)

        // The cast throws if the host activity is absent or is not a MainActivity.
        mainActivity = activity as MainActivity
        ignoreList = mainActivity.hiddenAppList
        adapter = IgnoreListAdapter(ignoreList)
        layoutManager = LinearLayoutManager(context)

        // The adapter was assigned just above, so the !! cannot fail here. A plain click does
        // nothing; a long click opens a dialog and passes the package name and row position to
        // RemoveFromIgnoredListener.
        adapter!!.listener = object : IgnoreListAdapter.IgnoreActionListener {
            override fun onIgnoreClicked(packageName: String) {
                // intentionally empty
            }

            override fun onIgnoreLongClicked(packageName: String, position: Int) {
                mainActivity.showDialog(2,
                    mainActivity.getString(R.string.settings_restart_observe_notify),
                    mainActivity.getString(R.string.info_do_you_restart_observe_notification),
                    null, null, -1,
                    RemoveFromIgnoredListener(mainActivity, packageName, position)
                )
            }
        }

        // The local copy makes the coroutine's direct view updates use this inflation's binding,
        // even if the field is reassigned later.
        val binding = binding

        MainScope().launch {
            setProgressVisible(true)
            // await blocks the coroutine until the Deferred finishes, so the notify list refresh
            // completes before the ignore list refresh starts.
            withContext(Dispatchers.IO, NotifyListRefresher(mainActivity, false, Int.MAX_VALUE, null) as suspend CoroutineScope.() -> Deferred<*>).await()
            withContext(Dispatchers.IO, IgnoreListRefresher(mainActivity, true, null) as suspend CoroutineScope.() -> Deferred<*>).await()
            if (ignoreList.isEmpty())
                mainActivity.showSnackbar(mainActivity.getString(R.string.ignore_you_can_add_from))
            // The adapter is attached only after both refreshes, so the list's first draw uses the
            // refreshed data.
            binding.ignoreListRecyclerView.adapter = adapter
            binding.ignoreListRecyclerView.layoutManager = layoutManager
            binding.ignoreListRecyclerView.setHasFixedSize(true)
            setProgressVisible(false)
            // An UNSPECIFIED measure gives the list's full wanted height. The progress view still
            // reports its last laid-out height because no layout pass has run since it was hidden.
            // For example, a height of 120 and a measured height of 900 animate from 120 to 900
            // over 500 ms.
            binding.ignoreListRecyclerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            ValueAnimator.ofInt(binding.ignoreListProgress.height, binding.ignoreListRecyclerView.measuredHeight).apply {
                val layoutParams = binding.ignoreListHeightController.layoutParams
                addUpdateListener(HeightAnimatorUpdateListener(layoutParams, binding))
                addListener(EmptyAnimatorListener())
                duration = 500
            }.start()
        }

        return binding.root
    }

    private fun setProgressVisible(visible: Boolean) {
        with(binding) {
            // GONE also removes the view from layout, not just from drawing.
            ignoreListProgress.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
