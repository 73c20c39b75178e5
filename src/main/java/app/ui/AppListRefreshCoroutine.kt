/*
 * Reloads the app list: shows progress and blocks clicks, stops the swipe spinner, and detaches
 * the adapter while refreshAllList(true) runs. It then reattaches the adapter and hides the
 * progress indicator.
 */
package app.ui

import app.binding.AppListBinding

class AppListRefreshCoroutine(val ownerFragment: AppListFragment, val binding :AppListBinding) {
    suspend operator fun invoke() {
        val mainActivity = ownerFragment.mainActivity

        AppListFragment.setProgressVisible(ownerFragment,true)
        binding.appListRefresh.isRefreshing = false
        binding.appListRecyclerView.adapter = null
        mainActivity.refreshAllList(true).await()
        binding.appListRecyclerView.adapter = ownerFragment.adapter
        AppListFragment.setProgressVisible(ownerFragment,false)
    }
}
