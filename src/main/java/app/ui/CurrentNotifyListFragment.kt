/*
 * Shows the saved notifications held by the main activity in a RecyclerView, and attaches the
 * adapter only after a startup sequence finishes. onCreateView builds the adapter, layout manager
 * and listeners. A coroutine on the main scope then reloads the activity's lists, waits out the
 * passcode and app-open ad, and only after that sets the adapter and layout manager on the list.
 * refreshItems detaches the adapter while the activity reloads and reattaches it afterwards.
 * updateLoadingState switches the progress view, reload prompt, click blocker and loading text,
 * and needs binding and mainActivity, which onCreateView sets first.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CurrentNotifyListBinding
import app.main.tasks.WaitOpenAppAdCoroutine
import app.main.tasks.WaitPassCodeCoroutine
import app.notify.AppData
import app.notify.NotifyData
import app.notifylist.NotifyWithAppNameAdapter
import kotlinx.coroutines.MainScope
import com.selvinix.notificationsaver.MainActivity
import com.selvinix.notificationsaver.R
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// 通知一覧(Current)画面用
class CurrentNotifyListFragment : Fragment() {

    // レイアウト要素
    internal lateinit var binding: CurrentNotifyListBinding

    // アクティビティ
    private lateinit var mainActivity: MainActivity

    // アダプタ
    internal lateinit var adapter: NotifyWithAppNameAdapter

    // LayoutManager
    private lateinit var layoutManager: LinearLayoutManager

    // 通知リスト
    private lateinit var notifyList: List<NotifyData>

    // アプリ情報リスト
    private lateinit var appList: List<AppData>

    // フラグメント生成時
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // レイアウトリソースからビューを生成・バインド
        binding = CurrentNotifyListBinding.bind(inflater.inflate(R.layout.fragment_current_notify_list, container, false))

        // アクティビティ取得
        mainActivity = activity as MainActivity

        // 通知とアプリ情報ののリストを取得
        notifyList = mainActivity.notificationDataList
        // Both lists are read from the activity once here, and updateLoadingState later checks
        // whether notifyList is empty.
        appList = mainActivity.appInfoList

        // アダプタを生成
        adapter = NotifyWithAppNameAdapter(notifyList, appList, requireContext())

        // LayoutManagerを生成
        layoutManager = LinearLayoutManager(context)

        // スクロール値クラスを生成
        val topSnapScroller = TopSnapScroller(context)

        // アダプタにリスナを登録
        // ただしこの時点では登録のみ行う
        adapter.listener = object : NotifyWithAppNameAdapter.NotifyListener {
            // Each callback passes only the item's UUID to the activity, which decides whether to
            // show details, delete, or ask for confirmation.
            override fun onItemClick(notifyUUID: String) {
                mainActivity.showNotifyDetail(notifyUUID)
            }

            override fun onItemLongClick(notifyUUID: String) {
                mainActivity.deleteNotifyOrConfirm(notifyUUID)
            }

            // One TopSnapScroller instance is reused, so its target must be reset to the expanded
            // position before every smooth scroll.
            override fun onExpandChanged(position: Int) {
                topSnapScroller.targetPosition = position
                layoutManager.startSmoothScroll(topSnapScroller)
            }
        }

        // 自動生成バインディングクラス(findViewByIdのショートカット)
        val binding = binding

        // リストが引っ張られたときのリスナを登録
        binding.currentNotifyListRefresh.setOnRefreshListener {
            // Pull-to-refresh goes through refreshItems, which clears the spinner and switches to
            // the full loading state.
            refreshItems()
        }

        // 時間のかかる初期化処理を裏で実行
        MainScope().launch {
            // 初回更新
            updateLoadingState(true, -1)
            // Passing -1 selects the recent-refresh message, and the list reload is awaited before
            // any passcode or ad wait begins.
            mainActivity.refreshAllList(false).await()

            // パスコード要求中は待機
            coroutineScope {
                // coroutineScope only returns once its async child has finished, so the ad notice
                // below appears only after the passcode wait ends.
                async {
                    WaitPassCodeCoroutine(this, mainActivity)()
                }
            }.await()

            // 画面上部に広告に関する案内表示
            binding.currentNotifyListLoadingAdText.visibility = View.VISIBLE

            // 広告表示中は待機
            coroutineScope {
                // The adapter is set only after this wait, so the list stays unbound while the ad
                // notice is visible.
                async {
                    WaitOpenAppAdCoroutine(mainActivity)(this)
                }
            }.await()

            // 広告に関する案内表示を消去
            binding.currentNotifyListLoadingAdText.visibility = View.GONE

            // 更新中のUI消去
            updateLoadingState(false, null)

            // アダプタをリストにセット
            binding.currentNotifyListRecyclerView.adapter = adapter

            // LayoutManagerをリストにセット
            binding.currentNotifyListRecyclerView.layoutManager = layoutManager

            // RecyclerViewのサイズが変更されることはないと申告
            binding.currentNotifyListRecyclerView.setHasFixedSize(true)
        }

        // レイアウトビューを返す
        return binding.root
    }

    // リストの引っ張り更新時
    fun refreshItems() {
        // The pull indicator is cleared right away, and the adapter is detached while
        // refreshAllList(true) runs, so no rows show until the reload is awaited.
        MainScope().launch {
            // 自動生成バインディングクラス(findViewByIdのショートカット)
            val binding = binding

            // RecyclerView
            val recyclerView = binding.currentNotifyListRecyclerView

            // 更新中状態にする
            updateLoadingState(true, -1)

            // リスト引っ張り表示解除
            binding.currentNotifyListRefresh.isRefreshing = false

            // アダプタをリストから解除
            recyclerView.adapter = null

            // リスト更新
            mainActivity.refreshAllList(true).await()

            // アダプタをリストにセット
            recyclerView.adapter = adapter

            // 更新解除
            updateLoadingState(false, null)
        }
    }

    companion object {
        /** The first position of the list. */
        const val DEFAULT_INDEX = 0
    }

    // ローディング時とその解除時の処理
    fun updateLoadingState(isLoading: Boolean, expandingIndex: Int?) {
        // 更新中アイコン表示・消去
        binding.currentNotifyListProgress.visibility = if (isLoading) View.VISIBLE else View.GONE

        // リロード促進表示消去
        binding.currentNotifyListReloadMessageContainer.visibility = if (isLoading) View.GONE else View.VISIBLE

        // メイン画面とこの画面のクリックをブロック
        mainActivity.setClickBlocker(isLoading)

        // 更新中のメッセージ設定
        binding.loadingText.text = when (expandingIndex) {
            // For example, null gives the plain loading text, -1 gives the recent text, and 3 is
            // formatted into info_loading_expand.
            null -> getString(R.string.info_loading) // 通常更新
            -1 -> getString(R.string.info_loading_recent) // 最新で更新
            else -> getString(R.string.info_loading_expand, expandingIndex) // 指定で更新
        }

        // リストが一件もない時だけリロード促進を表示し続ける
        if (notifyList.isNotEmpty()) {
            // When loading ends, the reload prompt made visible above is hidden again if
            // notifyList has items, so it remains only for an empty list.
            binding.currentNotifyListReloadMessageContainer.visibility = View.GONE
        }
    }

}
