/*
 * Builds the app list screen and handles its interactions. The layout is bound into an
 * AppListBinding, and an AppListAdapter is made from the activity's appInfoList. Clicking a row
 * copies it into an overlay item and places the overlay over that row. The overlay is then
 * animated from the start state to the end state, and a NotifyListFragment for that package is
 * loaded into the container. A long press asks, through a dialog, whether to ignore the app. The
 * first load and later refreshes both go through setProgressVisible, which shows the progress
 * indicator and the activity's click blocker together.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AppListBinding
import app.main.tasks.AddToIgnoredListener
import app.notifylist.AppListAdapter
import app.notify.AppData
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import kotlinx.coroutines.launch

class AppListFragment : Fragment() {
    lateinit var binding:AppListBinding
    lateinit var mainActivity: MainActivity
    /**
     * Nullable so that AppListRefreshCoroutine can reattach this same instance after it clears the
     * recycler view's adapter.
     */
    var adapter: AppListAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Taken from the activity once, here; onAppClicked looks packages up in this list.
     */
    lateinit var appList: List<AppData>

    override fun onCreateView(inflater: LayoutInflater , group: ViewGroup? , bundle: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_app_list,group,false)
        // Every child view of the layout is required
        fun <T : View> requireChild(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The arguments are positional, so their order must match the parameter order of
        // AppListBinding's constructor.
        binding = AppListBinding(root as ConstraintLayout,
            requireChild(R.id.appListProgress),
            requireChild(R.id.appListRecyclerView),
            requireChild(R.id.appListRefresh),
            requireChild(R.id.closeBtn1),
            requireChild(R.id.closeBtn2),
            requireChild(R.id.motionItem),
            requireChild(R.id.motionItemAppName),
            requireChild(R.id.motionItemIcon),
            requireChild(R.id.motionItemPackageName),
            requireChild(R.id.motionLayout),
            requireChild(R.id.notifyListContainer)
        )
        // Throws if the fragment is not attached to a MainActivity.
        mainActivity = activity as MainActivity
        appList = mainActivity.appInfoList
        adapter = AppListAdapter(appList)
        layoutManager = LinearLayoutManager(context)
        adapter!!.listener = object: AppListAdapter.AppActionListener{
            override fun onAppAddToIgnore(packageName: String, position: Int) {
                // The package name and row position are passed to AddToIgnoredListener, which is
                // given to the dialog as its item-selected listener.
                mainActivity.showDialog(
                    3,
                    mainActivity.getString(R.string.setting_stop_observe_notify),
                    mainActivity.getString(R.string.info_ignore_and_delete_allnoti),
                    null,
                    null,
                    -1,
                    onItemSelectedListener = AddToIgnoredListener(mainActivity, packageName, position)
                )
        }
            override fun onAppClicked(packageName: String, view: View) {
                // first throws NoSuchElementException if the list has no entry with this package
                // name.
                val appData = appList.first{it.packageName == packageName}
                binding.motionItemIcon.setImageDrawable(
                    appData.drawable
                )
                binding.motionItemAppName.text = appData.name
                binding.motionItemPackageName.text = appData.packageName
                binding.motionItem.visibility = View.VISIBLE
                // Place the overlay item exactly over the clicked row before animating
                val constraintSet = binding.motionLayout.getConstraintSet(R.id.start)
                // For example, if the clicked row is 1080 by 200 px and its top is 240, the
                // overlay starts 1080 by 200, at the parent's start edge, with a top margin of
                // 240.
                constraintSet.getParameters(R.id.motionItem).layout.mWidth = view.width
                constraintSet.getParameters(R.id.motionItem).layout.mHeight = view.height
                constraintSet.connect(R.id.motionItem, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                val offsetY = view.top
                constraintSet.connect(R.id.motionItem, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, offsetY)
                // The start state must be updated before transitionToState, otherwise the
                // animation would begin from the layout's original start position rather than from
                // the row.
                binding.motionLayout.updateState(R.id.start,constraintSet)
                binding.motionLayout.transitionToState(R.id.end)
                val fragment = NotifyListFragment()
                // NotifyListFragment reads the package from the "packageName" argument.
                fragment.arguments = Bundle().run{
                    putString("packageName",appData.packageName)
                    this
                }
                // replace removes whatever fragment is already in notifyListContainer, so repeated
                // clicks leave a single list there.
                mainActivity.fragmentManager.beginTransaction()
                    .replace(R.id.notifyListContainer,fragment)
                    .commit()
            }
        }
        binding.appListRefresh.setOnRefreshListener(
            SwipeRefreshListener(this,binding)
        )
        binding.motionLayout.setTransitionListener(object :MotionLayout.TransitionListener{
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float,
            ) {
            }

            // Only a return to the start state hides the overlay; on reaching the end state it
            // stays visible.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == R.id.start){
                    binding.motionItem.visibility = View.GONE
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) {
            }

        })
        // The recycler view gets its adapter and layout manager only after refreshAllList(false)
        // has finished, while the progress indicator and click blocker are shown.
        MainScope().launch{
            setProgressVisible(this@AppListFragment, true)
            mainActivity.refreshAllList(false).await()
            setProgressVisible(this@AppListFragment, false)
            binding.appListRecyclerView.adapter = adapter
            binding.appListRecyclerView.layoutManager = layoutManager
            binding.appListRecyclerView.setHasFixedSize(true)
        }
        binding.motionItem.setOnClickListener(StartButtonListener(this))
        return binding.root
    }
    companion object{
        /**
         * Toggles the progress indicator and the activity's click blocker together; both the first
         * load here and AppListRefreshCoroutine call it.
         */
        fun setProgressVisible(fragment:AppListFragment, visible:Boolean){
            fragment.binding.appListProgress.visibility=if(visible)View.VISIBLE else View.GONE
            fragment.mainActivity.setClickBlocker(visible)
        }
        const val DEFAULT_FLAG = 0
    }
}
