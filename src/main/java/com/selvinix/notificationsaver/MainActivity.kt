/*
 * Hosts a four-page pager (notification list, app list, search, settings) and stacks overlays over
 * it in separate containers: the welcome screen, the pass code cover, the recommend-ad page and
 * dialogs. onCreate builds or reuses the Room database, reads the shared preferences, chooses
 * which overlays to show, starts the resident service when no receiver answers a local broadcast,
 * and decides whether to show an ad. Fragments and listeners reach back into the activity through
 * its internal fields and methods. They share appInfoList, hiddenAppList and notificationDataList,
 * and flags such as unlocked and adRequested. binding, fragmentManager, database and preferences
 * are lateinit and set in onCreate, so members that use them must not run before it.
 */
package com.selvinix.notificationsaver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.transition.Fade
import android.transition.Slide
import android.transition.TransitionSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.main.tasks.DeleteNotifyListener
import app.main.tasks.DeleteNotifyOfPackageCoroutine
import app.main.tasks.FirstTabClickListener
import app.main.tasks.FourthTabClickListener
import app.main.tasks.NotifyListRefresher
import app.main.tasks.RecommendAdLoadCallback
import app.main.tasks.SecondTabClickListener
import app.main.tasks.ThirdTabClickListener
import app.main.tasks.DarkThemeTransitionListener
import app.notify.AppData
import app.notify.NotifyData
import app.ui.AppListFragment
import app.ui.CurrentNotifyListFragment
import app.ui.IgnoreListFragment
import app.bindings.MainPagerBinding
import app.ui.MyDialogFragment
import app.ui.PassCodeFragment
import app.ui.RecommendAdFragment
import app.ui.SearchFragment
import app.ui.SettingFragment
import app.welcome.WelcomeFragment
import transformer.MainPageTransformer
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.snackbar.Snackbar
import com.selvinix.notificationsaver.database.MyDatabase
import com.selvinix.notificationsaver.service.ForegroundService
import com.selvinix.notificationsaver.service.ForegroundServiceV26
import com.selvinix.notificationsaver.tool.NotificationListener
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating CoroutineScope to MainScope makes the bare launch and async calls inside the activity
 * use one Main-dispatched scope, which onDestroy cancels.
 */
class MainActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    /**
     * Set to true in onCreate only when no pass code is stored. Otherwise it stays false while the
     * pass code cover is shown.
     */
    @JvmField internal var unlocked = false
    /**
     * Mirrors the last value given to setBusy. onBackPressed ignores back presses while it is
     * true.
     */
    private var busy = false
    @JvmField internal var pendingRefresh = false
    /**
     * Once true, shouldShowAd returns false for the rest of this activity instance. It is set
     * after the recommend page is shown, or by shouldShowAd itself when it decides against an ad.
     */
    @JvmField internal var adRequested = false
    @JvmField internal var dialogShown = false
    /**
     * Read and cleared by the pass code cover, which then sets up its keypad at once. No ad callback
     * in the app sets it, so the keypad comes up when the cover resumes after the ad.
     */
    @JvmField internal var adClosed = false
    /**
     * 通知データ取得の非同期処理
     */
    internal var pendingSearch: Deferred<List<NotifyData>>? = null
    /**
     * 通知項目表示フラグメント
     */
    @JvmField
    internal val notifyFragment = CurrentNotifyListFragment()
    /**
     * 検索フラグメント
     */
    @JvmField
    internal val searchFragment = SearchFragment()
    /**
     * アプリ一覧フラグメント
     */
    @JvmField
    internal val appFragment = AppListFragment()
    /**
     * 除外リストフラグメント
     */
    @JvmField
    internal val ignoreFragment = IgnoreListFragment()
    /**
     * アプリ設定フラグメント
     */
    @JvmField
    internal val settingFragment = SettingFragment()
    /**
     * アプリに関する情報のリスト
     */
    @JvmField
    internal val appInfoList: MutableList<AppData> = ArrayList()
    /**
     * 除外による非表示のアプリリスト
     */
    @JvmField
    internal val hiddenAppList: MutableList<AppData> = ArrayList()
    /**
     * アプリから送信される通知のリスト
     */
    @JvmField
    internal val notificationDataList: MutableList<NotifyData> = ArrayList()
    /**
     * 指定したフラグメントのトランザクションを実行してコミット
     * @param fragment 対象のフラグメント
     */
    internal fun removeFragment(fragment: Fragment) {
        // Uses the field assigned in onCreate, not the deprecated activity property. commit
        // schedules the removal rather than running it at once.
        val transaction = fragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
    }
    /**
     * Returns the default "" when no pass code was ever saved, and onCreate compares against "" to
     * decide whether to lock.
     */
    internal val passCode: String?
        get() = preferences.getString("passCode", "")
    /**
     * Example: a stored end time 10,000 ms after now gives 10,000. An end time already passed, or
     * a missing key read as 0, gives 0, so the result is never negative.
     */
    internal val adStopRemaining: Long
        get() {
            // 広告の停止解除までの残時間を計算
            val remaining = preferences.getLong("stopAdEndTime", 0) - System.currentTimeMillis()
            return if (remaining > 0) {
                remaining
            }else {
                // 経過していれば0を返す
                0L
            }
        }

    /**
     * Assigned supportFragmentManager in onCreate. Every overlay transaction and back-stack pop in
     * the activity goes through it.
     */
    internal lateinit var fragmentManager: FragmentManager

    /**
     * Hands the pager the same fragment instances held in the activity's fields, so code such as
     * deleteNotify can reach a page's adapter directly. Positions 0 to 2 map to notify, app and
     * search, and any other position maps to settings. ignoreFragment is not among the pages.
     */
    internal inner class MainPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> notifyFragment
                1 -> appFragment
                2 -> searchFragment
                else -> settingFragment
            }
        }
    }

    @JvmField internal val filteredNotifyData: MutableList<NotifyData> = ArrayList()


    /**
     * Room永続化データベースを取得
     */
    internal lateinit var database: MyDatabase


    /**
     * 共有プリファレンスを取得
     */
    internal lateinit var preferences: SharedPreferences

    /**
     * Built once on first use and reused for every app-open ad load.
     */
    internal val adRequest: AdManagerAdRequest by lazy {
        AdManagerAdRequest.Builder().build()
    }

    /**
     * The order matters: binding must exist before setContentView and every view access;
     * fragmentManager and preferences must be set before the welcome, pass code and ad steps that
     * use them.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainPagerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // アクションバーを非表示
        supportActionBar?.hide()

        fragmentManager = supportFragmentManager

        // データベースの構築
        if (MyDatabase.instance == null) {
            // The database is built only while MyDatabase.instance is null, so a recreated
            // activity reuses the existing one.
            MyDatabase.instance = Room.databaseBuilder(
                applicationContext.applicationContext,
                MyDatabase::class.java,
                "app_database"
            ).build()
        }
        // Never null here, because the branch above assigns it whenever it was null.
        database = MyDatabase.instance!!
        // プリファレンスの取得
        preferences = getSharedPreferences("defaultSharedPreferences", MODE_PRIVATE)

        // 通知リスナーの許可を受けているかのチェック
        val enabledPackages = NotificationManagerCompat.getEnabledListenerPackages(this)
        // Without notification listener access, ads are held off for a week (which also re-enables
        // the recommend page) and the welcome screen replaces whatever is in fullCoverContainer.
        // DarkThemeTransitionListener runs on the welcome screen's exit fade.
        if (!enabledPackages.contains(packageName)) {
            // 広告を一週間停止
            stopAdForWeek()
            // ウェルカムフラグメントを生成
            val fragment = WelcomeFragment()
            // フェードのトランジションを生成
            val transition = Fade()
            // リスナーの設定
            transition.addListener(
                DarkThemeTransitionListener(
                    this
                )
            )
            // フラグメントにトランジションを設定（フェードアウト時に設定）
            fragment.exitTransition = transition
            // The pass code cover is added later with add, not replace, so when both apply the
            // cover is committed after the welcome screen into the same container.
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(
                R.id.fullCoverContainer, fragment
            )
            transaction.commit()
        }
        // パスコードの確認
        if (passCode != "") {
            // パスコード画面を表示
            showCover(0)
        } else {
            // パスコード未設定のため解除済みとして設定
            unlocked = true
        }
        // 保存されているバージョンが異なる場合のみ更新
        if (preferences.getInt(
                "prefKeyVersionCodeInt",
                21
            ) != 21
        ) {
            // A missing key reads as the default 21, so nothing is written on a first run. A write
            // happens only when a different number was stored.
            preferences.edit().putInt("prefKeyVersionCodeInt", 21).apply()
        }

        // 通知リスナーの監視フラグをtrueに
        NotificationListener.tracking = true
        // 常駐通知の設定値を読み込み
        preferences.getBoolean("residentNotify", true)
        // バージョンを確認、Oreoより前の場合は通常のサービス
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // ブロードキャストが受信されなければサービスは走っていない
            if (!LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("foregroundServiceRunning"))) {
                // サービスが走っていなければ再度スタート
                startService(Intent(this, ForegroundService::class.java))
            }
        } else {
            // Oreo以降はフォアグラウンドサービスとしてスタート
            if (!LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("foregroundServiceV26Running"))) {
                // On Oreo and later a service started this way has to call startForeground itself
                // soon after starting, or the system stops it.
                startForegroundService(
                    Intent(
                        this,
                        ForegroundServiceV26::class.java
                    )
                )
            }
        }

        // shouldShowAd may itself set adRequested to true. On the first eligible launch
        // (canRecommendAd defaults to true), the recommend page is shown instead of an ad and the
        // flag is cleared. Later eligible launches load an app-open ad, and
        // RecommendAdLoadCallback receives the result.
        if (shouldShowAd()) {
            if (preferences.getBoolean("canRecommendAd", true)) {
                // 広告推奨ページを表示
                showRecommendAd()
                // 次回から表示しない状態に設定
                preferences.edit().putBoolean("canRecommendAd", false).apply()
                // Prevents any further ad decision in this activity instance, so the recommend
                // page and an app-open ad never both appear.
                adRequested = true
            } else {
                // アプリ起動広告を読み込み
                AppOpenAd.load(
                    this,
                    "YOUR_AD_UNIT_ID",
                    adRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    RecommendAdLoadCallback(this)
                )
            }
        }

        // ページャーアダプターを設定
        binding.mainPager.adapter = MainPagerAdapter(this)
        // ページャーエフェクトの設定
        binding.mainPager.setPageTransformer(MainPageTransformer())
        // ページャー内のリサイクラービューのエッジの発光をなしに変更
        binding.mainPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // ページャーのスクロールをトランジションに渡す
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Maps scroll progress across the four pages onto 0 to 1. Example: halfway from page 1
            // to page 2 gives (1 + 0.5) / 3 = 0.5, and resting on the last page (index 3) gives
            // 1.0.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 対象のViewにトランジションを適用する
                binding.mainPagerTab.progress = (position + positionOffset) / 3
            }
        }
        // ページャーコールバックの追加
        binding.mainPager.registerOnPageChangeCallback(onPageChangeCallback)

        // Children 0 to 3 of tabClickerContainer each get a listener carrying their own index. The
        // fourth listener is the only one built without the binding.
        for (i in 0 until 4) {
            // リスナーのセッティング
            binding.tabClickerContainer.getChildAt(i).setOnClickListener(
                // 対応するタブの数値を渡す
                when (i) {
                    0 -> FirstTabClickListener(binding, this, i)
                    1 -> SecondTabClickListener(binding, this, i)
                    2 -> ThirdTabClickListener(binding, this, i)
                    else -> FourthTabClickListener(this, i)
                }
            )
        }
    }

    /**
     * Returns true only when no ad decision was made yet, the stop period has elapsed, and the
     * active network has Wi-Fi transport. Any failing check marks the decision as made. Example:
     * on mobile data it returns false and sets adRequested, so later switching to Wi-Fi shows no
     * ad until the activity is recreated.
     */
    internal fun shouldShowAd(): Boolean {
        if (adRequested) return false
        var flag = false
        val stopByTime = adStopRemaining == 0L
        // 接続状態を確認
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network  = cm.activeNetwork
        val networkCapabilities = if (network != null) cm.getNetworkCapabilities(network) else null
        // A missing active network or missing capabilities counts as not Wi-Fi.
        val isWiFi = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        // Kotlin's infix and evaluates both operands. Both values are already computed, so only
        // the result matters.
        if (stopByTime and isWiFi) {
            flag = true
        } else {
            // リクエスト済みに変更
            adRequested = true
        }
        return flag
    }

    /**
     * スナックバーでテキストを表示
     * @param text 表示するテキスト
     */
    internal fun showSnackbar(text: String) {
        // Anchored on the binding root, so it shows over whichever page or overlay is current.
        val snackbar = Snackbar.make(
            binding.root, text,
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
    }

    /**
     * 通知の詳細表示
     * @param uuid 情報を表示させるレコードのID
     */
    internal fun showNotifyDetail(uuid: String?) {
        // １件の通知データを取り出し
        val notify = notificationDataList.first { it.uuid == uuid }
        // テキストの組み立て配列を用意
        val textArray = ArrayList<String?>()
        val context = applicationContext
        val dateFormat = DateUtils.formatDateTime(
            context,
            System.currentTimeMillis(),
            DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_NO_MONTH_DAY
        )
        val dateFormatWithoutYear = DateUtils.formatDateTime(
            context,
            System.currentTimeMillis(),
            16
        )
        val selectedPackageName = notify.packageName
        // Both first lookups throw NoSuchElementException when nothing matches. The uuid must
        // therefore be in notificationDataList, and its package in appInfoList.
        val appData = appInfoList.first { it.packageName == selectedPackageName }
        // ダイアログの項目の設定
        // アプリ名
        textArray.add(appData.name)
        // 時間
        textArray.add(DateUtils.formatDateTime(
            context,
            notify.postTime,
            DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or
                    DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_WEEKDAY
        ))
        // 件名
        textArray.add(notify.title)
        // テキスト
        textArray.add(notify.text)
        // 拡張テキスト
        textArray.add(notify.bigText)
        // サブテキスト
        textArray.add(notify.subText)
        // アプリ
        textArray.add(notify.packageName)
        // キー
        textArray.add(notify.key)
        // ID
        textArray.add(notify.id.toString())
        // Nine entries in a fixed order (app name, post time, title, text, big text, sub text,
        // package, key, id), with null fields kept in place. Mode 1 is shown with no body, no
        // choices, initial position -1 and no listener.
        val itemArray = textArray.toTypedArray()
        showDialog(1, getString(R.string.info_notify_detail), null, itemArray,null, -1, null)
    }

    /**
     * The activity restarts itself instead of adapting. Before that, it pushes the ad stop time to
     * at least 10 seconds ahead, so the new instance's shouldShowAd sees time remaining and shows
     * no ad. Example: 3,000 ms remaining becomes now + 10,000, while 60,000 ms remaining is left
     * unchanged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 広告の停止解除の残時間が１０秒未満なら１０秒後に設定
        if (adStopRemaining < 10_000) {
            // １０秒後の時刻
            val newStopTime = System.currentTimeMillis() + 10000
            // プリファレンスに保存
            preferences.edit().putLong("stopAdEndTime", newStopTime).apply()
        }
        // 再起動
        finish()
        // The new instance runs onCreate again and reuses MyDatabase.instance, which is already
        // built.
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * 通知を削除、設定により削除前に確認ダイアログを表示
     * @param uuid 削除する通知のID
     */
    internal fun deleteNotifyOrConfirm(uuid: String) {
        // The setting defaults to true. When it is on, dialog mode 3 is shown and
        // DeleteNotifyListener carries the uuid. When it is off, touches are blocked through
        // setBusy for the whole deletion and released afterwards.
        if (preferences.getBoolean("confirmDeleteNotify", true)) {
            // 削除の確認の設定がTrueの場合は確認ダイアログを表示
            showDialog(
                3, getString(R.string.info_delete_notify),
                getString(R.string.info_delete_cannot_restore),
                null, null, -1,
                DeleteNotifyListener(this, uuid)
            )
        } else {
            // 削除の確認の設定がFalseの場合はそのまま削除
            MainScope().launch {
                // ビジー状態に設定
                this@MainActivity.setBusy(true)
                // 通知の削除
                val job = deleteNotify(uuid)
                job.join()
                // ビジー状態をリセット
                setBusy(false)
            }
        }
    }

    /**
     * 指定したIDの通知をデータベースとリストから削除
     */
    internal suspend fun deleteNotify(uuid: String): Job = withContext(Dispatchers.IO) {
        // withContext returns only after this launched child completes, so the Job it returns has
        // already finished. It runs on the main thread, which the list and its adapter belong to;
        // only the database delete runs on IO.
        launch(Dispatchers.Main) {
            // IDから該当の通知データを探す
            var index = notificationDataList.indexOfFirst{ it.uuid == uuid}
            // データベースから削除
            withContext(Dispatchers.IO) { database.notifyDataDao().deleteByUuid(uuid) }
            // The index is looked up before the database delete. A uuid missing from the list
            // still has its database row deleted, but no list item is removed.
            if (index != -1) {
                // リストからも削除
                notificationDataList.removeAt(index)
                // リサイクラービューの部分更新
                notifyFragment.adapter.notifyItemRemoved(index)
            }
            // Shown whether or not the notification was in the list.
            showSnackbar(getString(R.string.info_notify_deleted))
        }
    }

    /**
     * Scrolls the ViewPager2's inner RecyclerView directly to adapter position tab (0 to 3). It
     * jumps there without smooth scrolling and without calling setCurrentItem.
     */
    @JvmName("scrollToPage")
    internal fun scrollToPage(tab: Int) {
        // ページャー内部のリサイクラービューをスクロール
        (binding.mainPager.getChildAt(0) as RecyclerView).scrollToPosition(tab)
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches. Every setBusy(true) needs a
     * matching setBusy(false), or the screen stays untouchable.
     */
    @JvmName("setBusy")
    internal fun setBusy(isBusy: Boolean) {
        if (isBusy) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        busy = isBusy
    }

    override fun onBackPressed() {
        // While busy, back presses are swallowed, so no fragment is popped mid-operation.
        if (busy) {
            return
        }
        super.onBackPressed()
    }

    @JvmName("stopAdForWeek")
    internal fun stopAdForWeek() {
        // 604,800,000 ms is 7 × 24 × 60 × 60 × 1000, which is seven days from now. canRecommendAd
        // is reset so that the recommend page, not an ad, appears the next time ads become
        // eligible.
        val newStopTime = System.currentTimeMillis() + 604_800_000
        preferences.edit().
        putLong("stopAdEndTime", newStopTime)
            .putBoolean("canRecommendAd", true).
        apply()
    }

    /**
     * 画面全体をカバーするパスコードフラグメントを表示
     */
    internal fun showCover(mode:Int) {
        // フラグメントの生成
        val coverFragment = PassCodeFragment()
        // The display mode goes into the fragment's arguments under "mode". onCreate passes 0.
        val args = Bundle()
        // 表示モードのセッティング
        args.putInt("mode",mode)
        coverFragment.arguments = args
        // Fadeトランジション
        val transition = Fade()
        // 持続ミリ秒を設定
        transition.duration = 300
        coverFragment.exitTransition = transition
        // フラグメント遷移
        val transaction = fragmentManager.beginTransaction()
        // Uses add, so a welcome screen already in the container stays beneath the cover.
        transaction.add(R.id.fullCoverContainer, coverFragment)
        transaction.commit()
    }

    /**
     * 広告推奨フラグメントを下からスライドして表示
     */
    @JvmName("showRecommendAd")
    internal fun showRecommendAd() {
        // フラグメントの生成
        val recommendFragment = RecommendAdFragment()
        val args = Bundle()
        args.putString("param1", "")
        args.putString("param2", "")
        recommendFragment.arguments = args
        // 表示時のトランジション（フェードと下からのスライド）
        val enterTransition = TransitionSet()
        val enterFade = Fade()
        enterFade.duration = 500
        enterTransition.addTransition(enterFade)
        val slide = Slide()
        slide.duration = 500
        slide.slideEdge = Gravity.BOTTOM
        enterTransition.addTransition(slide)
        // Fade and bottom slide both last 500 ms and run together, since that is TransitionSet's
        // default ordering.
        recommendFragment.enterTransition = enterTransition
        // 終了時のトランジション
        val exitFade = Fade()
        exitFade.duration = 500
        recommendFragment.exitTransition = exitFade
        // フラグメントを表示
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.adRecommendContainer, recommendFragment)
        // Because it is on the back stack, a back press (when not busy) dismisses the page with
        // its 500 ms exit fade.
        transaction.addToBackStack("recommendAdFragment")
        transaction.commit()
    }

    internal fun setClickBlocker(isClickable: Boolean) {
        // When clickable, the blocker view consumes taps that reach it instead of letting them
        // fall through.
        binding.clickBlocker.isClickable = isClickable
    }

    override fun onDestroy() {
        super.onDestroy()
        // 通知リスナーの監視フラグをオフに
        NotificationListener.tracking = false
        // Cancels the activity's MainScope, stopping coroutines launched through it, after the
        // listener's tracking flag is turned off.
        cancel()
    }

    /**
     * Packs every parameter into the fragment's arguments, with null arrays stored as null. Enter
     * and exit use 150 ms fades. The dialog replaces the content of dialogContainer under the
     * back-stack name "myDialogFragment", which its callbacks later pop to close it.
     */
    internal fun showDialog(
        dialogMode: Int,
        dialogTitle: String?,
        dialogBody: String?,
        notifyDetailArray: Array<String?>?,
        selectItemArray: Array<String>?,
        selectItemInitPosition: Int,
        onItemSelectedListener: OnItemSelectedListener?) {

        // フラグメントの生成
        val dialogFragment = MyDialogFragment()
        // Bundleのセット
        val bundle = Bundle()
        // ダイアログモードを設定
        bundle.putInt("dialogMode", dialogMode)
        // タイトルを設定
        bundle.putString("dialogTitle", dialogTitle)
        // 文字を設定
        bundle.putString("dialogBody", dialogBody)
        // 通知の詳細情報を設定
        bundle.putStringArray("notifyDetailArray", notifyDetailArray)
        // 選択肢リストを設定
        bundle.putStringArray("selectItemArray", selectItemArray)
        // 初期化位置を設定
        bundle.putInt("selectItemInitPosition", selectItemInitPosition)
        dialogFragment.arguments = bundle
        // Fadeトランジション(IN)
        val transition = Fade()
        // 持続ミリ秒を設定
        transition.duration = 150
        // リスナーの登録
        transition.addListener(MyDialogFragment.transitionListener)
        // フラグメントに設定（INに設定）
        dialogFragment.enterTransition = transition
        // Fadeトランジション(OUT)を生成
        val exitTransition = Fade()
        // 持続ミリ秒を設定
        exitTransition.duration = 150
        // フラグメントに設定（OUTに設定）
        dialogFragment.exitTransition = exitTransition
        // ダイアログからのコールバックを作成
        dialogFragment.callback = object : MyDialogFragment.DialogCallback {
            // A null text copies nothing and reports the empty-area message. Otherwise the text
            // goes to the clipboard as plain text with a null label.
            override fun onCopyRequested(text: String?) {
                val snackBarText: String
                if (text == null) {
                    snackBarText = getString(R.string.info_area_empty)
                } else {
                    // クリップボードマネージャーを取得
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // クリップデータの生成
                    val clip = ClipData.newPlainText(null, text)
                    // クリップボードに登録
                    clipboard.setPrimaryClip(clip)

                    snackBarText = getString(R.string.info_copy_clipboard)
                }
                // スナックバーを表示
                showSnackbar(snackBarText)
            }

            // The selection is forwarded to the caller's listener, if one was given, before the
            // dialog is popped.
            override fun onItemSelected(selectedItem: Int) {
                onItemSelectedListener?.let {
                    // 選んだ項目位置を受け取り
                    it.onItemSelected(selectedItem)
                }
                // ダイアログを閉じる
                popFragment("myDialogFragment")
            }

            override fun onConfirm() {
                // ダイアログを閉じる
                popFragment("myDialogFragment")
            }
        }
        // フラグメントを表示
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(
            R.id.dialogContainer, dialogFragment
        )
        // バックスタックに名前付きで登録
        transaction.addToBackStack("myDialogFragment")
        transaction.commit()
    }

    internal fun popFragment(name: String) {
        // POP_BACK_STACK_INCLUSIVE pops the named entry itself along with every entry above it.
        fragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Does nothing unless either list is empty or currentRefresh is true. As in deleteNotify,
     * withContext waits for the launched child before returning. The app lists are rebuilt on the
     * main thread, which the adapters read them from; the database is read on IO.
     */
    internal suspend fun refreshAllList(currentRefresh: Boolean): Deferred<Unit> = withContext(Dispatchers.IO) {
        async(Dispatchers.Main) {
            // リストが空の場合やフラグが立っている場合は再作成
            if (appInfoList.isEmpty() || notificationDataList.isEmpty() || currentRefresh) {
                // 通知データの取得
                withContext(Dispatchers.IO, NotifyListRefresher(this@MainActivity, true, 1000, null) as suspend CoroutineScope.() -> Job).join()
                // アプリリストを初期化
                appInfoList.clear()
                // Both lists are cleared before the database read, so entries from an earlier
                // refresh do not pile up.
                hiddenAppList.clear()
                // アプリの表示リストに登録し、見つかったアプリのアイコンを設定
                val list = withContext(Dispatchers.IO) { database.appDataDao().getAll() }
                // Example: stored apps A (ignored), B (has notifications) and C (none) give
                // hiddenAppList [A] and appInfoList [B]. A's saved notifications are deleted, and
                // C is dropped, though its icon is still looked up.
                list.forEach {
                    // 記録されているアプリ情報を取得
                    val targetAppPackage = it.packageName
                    if (it.isIgnored) {
                        hiddenAppList.add(it)
                        // 除外されているアプリの通知を削除
                        withContext(
                            Dispatchers.IO,
                            DeleteNotifyOfPackageCoroutine(this@MainActivity, targetAppPackage, null) as suspend CoroutineScope.() -> Job
                        ).join()
                    }else {
                        // 通知が存在するアプリのみ登録
                        if (notificationDataList.firstOrNull { it.packageName == targetAppPackage }
                            != null) {
                            appInfoList.add(it)
                        }
                    }
                    // A package that is no longer installed throws NameNotFoundException, which is
                    // caught. The app stays in its list with drawable left unchanged.
                    try {
                        // マネージャーからアプリの情報を取得
                        val applicationInfo = packageManager.getApplicationInfo(
                            targetAppPackage, 0)
                        // マネージャーからアプリアイコンを取得
                        it.drawable = packageManager.getApplicationIcon(applicationInfo)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // アプリが見つからない場合はアイコンを設定しない
                    }
                }
            }
        }
    }

    /**
     * Posts a sample notification under ID 101 on the "tutorial" channel. Tapping it opens
     * MainActivity in a new, cleared task through an immutable PendingIntent.
     */
    @JvmName("showTutorialNotify")
    internal fun showTutorialNotify() {
        // タイトル
        val tutorialNotifyTitle = getString(R.string.tutorial_notify_title)
        // テキスト
        val tutorialNotifyText = getString(R.string.tutorial_notify_text)
        // 拡張テキスト
        val tutorialNotifyBigTestText: String? = getString(R.string.tutorial_notify_bigtext)
        // インテント生成
        val intent = Intent(this, MainActivity::class.java)
        // インテントフラグを設定
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // ペンディングインテントの生成
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // 通知チャンネルの生成（Oreo以降の場合は必要）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // チャンネルの説明
            val description = getString(R.string.tutorial_notify_description)
            // 通知チャンネルの生成
            val name = "tutorial"
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            // The channel is created only on Oreo and later, where posting on a channel that does
            // not exist fails to display.
            val channel = NotificationChannel("tutorial", name, importance)
            // 説明をセット
            channel.description = description
            // 通知マネージャーに登録
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        // 通知を構築する
        val builder = NotificationCompat.Builder(this, "tutorial")
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setChannelId("tutorial")
        // 件名を設定
        builder.setContentTitle(tutorialNotifyTitle)
        // メッセージ本文を設定
        builder.setContentText(tutorialNotifyText)
        // クリック時に呼び出されるインテントを設定
        builder.setContentIntent(pendingIntent)
        // 通知スタイルを設定
        tutorialNotifyBigTestText?.let {
            // BigTextStyle shows the longer text when the notification is expanded. The collapsed
            // view keeps the content text.
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(it))
        }
        // 通知を作成
        val notification: Notification = builder.build()
        // 通知を登録
        NotificationManagerCompat.from(this).notify(101, notification)
    }

    interface NotifyActionListener {
        fun onCopy()

        fun onDismiss()

        fun onConfirm()

    }

    /**
     * 項目を選択したことをアクティビティに伝えるリスナー
     */
    interface OnItemSelectedListener {
        /**
         * Receives the chosen item's position. showDialog's callback forwards it, then closes the
         * dialog.
         */
        fun onItemSelected(selectedItem: Int)
    }

    /**
     * Inflated first thing in onCreate. Every view access, including the pager, the tab clickers,
     * clickBlocker and the Snackbar anchor, depends on it.
     */
    internal lateinit var binding: MainPagerBinding

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
