package com.selvinix.notificationsaver.ui

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.AppListBinding
import app.bindings.FragmentSearchBinding
import app.bindings.MainPagerBinding
import app.databinding.CurrentNotifyListBinding
import app.databinding.FragmentNotifyListBinding
import app.databinding.ItemNotifyBinding
import app.databinding.ItemNotifyWithAppNameBinding
import app.databinding.WelcomeBinding
import app.databinding.WelcomePermissionBinding
import app.task.ItemAppListBinding
import app.task.WelcomeStartBinding
import app.task.WelcomeThemeBinding
import com.selvinix.notificationsaver.R
import com.selvinix.notificationsaver.databinding.FragmentIgnoreListBinding
import databinding.LayoutDialogNotifyDetailItemBinding
import databinding.PassCodeBinding
import databinding.ProgressItemBinding
import databinding.RecommendAdBinding
import databinding.SettingItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import viewbinding.ItemIgnoreListBinding

/** Every layout inflates through its binding, lays out, and has the shape its screen's code reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class BindingsTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight_NoActionBar)
    private val inflater = LayoutInflater.from(context)

    private fun laidOut(binding: ViewBinding) {
        val root = binding.root
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
    }

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val parent = FrameLayout(context)
        listOf<ViewBinding>(
            MainPagerBinding.inflate(inflater), AppListBinding.inflate(inflater),
            CurrentNotifyListBinding.inflate(inflater), FragmentSearchBinding.inflate(inflater, parent, false),
            FragmentNotifyListBinding.inflate(inflater), FragmentIgnoreListBinding.inflate(inflater),
            ProgressItemBinding.inflate(inflater), SettingItemBinding.inflate(inflater),
            LayoutDialogNotifyDetailItemBinding.inflate(inflater), RecommendAdBinding.inflate(inflater),
            PassCodeBinding.inflate(inflater), ItemNotifyBinding.inflate(inflater, parent, false),
            ItemNotifyWithAppNameBinding.inflate(inflater, parent, false), ItemAppListBinding.inflate(inflater),
            ItemIgnoreListBinding.inflate(inflater), WelcomeBinding.inflate(inflater),
            WelcomePermissionBinding.inflate(inflater), WelcomeStartBinding.inflate(inflater),
            WelcomeThemeBinding.inflate(inflater),
        ).forEach { laidOut(it) }
        assertEquals(0, parent.childCount)
        ItemNotifyBinding.inflate(inflater, parent, true)
        assertEquals(1, parent.childCount)
    }

    /** MotionLayout applies a progress when it is next drawn. */
    private fun drawn(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** MotionLayout takes a progress only once it is attached to a window. */
    private fun <T : ViewBinding> shown(binding: T): T {
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    @Test
    fun mainScreenHasFourTabsAndAMovingIndicator() {
        val binding = shown(MainPagerBinding.inflate(inflater))
        assertSame(binding.root, binding.mainActivityLayout)
        assertEquals(4, binding.tabClickerContainer.childCount)
        binding.mainPagerTab.progress = 1f
        drawn(binding.root)
        val indicator = binding.mainPagerTabIndicator
        assertEquals(binding.mainPagerTab.width, indicator.right)
        assertEquals(binding.mainPagerTab.width / 4, indicator.width)
    }

    @Test
    fun motionScenesHaveTheStatesAndTransitionsTheCodeNames() {
        val appList = shown(AppListBinding.inflate(inflater))
        assertNotNull(appList.motionLayout.getConstraintSet(R.id.start))
        appList.motionLayout.setTransition(R.id.end)
        assertEquals(R.id.start, appList.motionLayout.startState)
        assertEquals(R.id.end, appList.motionLayout.endState)

        val setting = shown(ProgressItemBinding.inflate(inflater))
        for (transition in listOf(R.id.transition1, R.id.transition2)) {
            setting.settingDeleteAdMotionLayout.setTransition(transition)
            setting.settingDeleteAdMotionLayout.progress = 0.5f
            drawn(setting.root)
            assertEquals(0.5f, setting.settingDeleteAdMotionLayout.progress)
        }
    }

    @Test
    fun passCodeKeypadAndDotsHaveTheShapePassCodeFragmentReads() {
        val binding = PassCodeBinding.inflate(inflater)
        for (i in 0..2) {
            val row = binding.passCodeBtnContainer.getChildAt(i) as LinearLayout
            assertEquals(3, row.childCount)
            for (j in 0 until row.childCount) {
                val key = (row.getChildAt(j) as ConstraintLayout).getChildAt(0) as Button
                assertEquals("${i * 3 + j + 1}", key.text.toString())
            }
        }
        assertEquals("0", binding.passCodeBtn0.text.toString())
        assertEquals(4, binding.passCodeDisplayInnerContainer.childCount)
        for (i in 0 until 4) {
            assertNotNull((binding.passCodeDisplayInnerContainer.getChildAt(i) as ConstraintLayout).getChildAt(0))
        }
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val error = assertThrows(NullPointerException::class.java) { ItemAppListBinding.bind(FrameLayout(context)) }
        assertEquals("Missing required view with ID: com.selvinix.notificationsaver:id/appListItemAppName", error.message)
        // the root itself is not searched, only what lies under it
        val lone = View(context).apply { id = R.id.appListItemAppName }
        assertThrows(NullPointerException::class.java) { ItemAppListBinding.bind(lone) }
    }

    @Test
    fun formattedStringsTakeTheirNumber() {
        assertEquals("3 found", context.getString(R.string.search_found, 3))
        assertEquals("Loading 12 notifications…", context.getString(R.string.info_loading_expand, 12))
        assertEquals("30 days", "30" + context.getString(R.string.period_days))
        assertTrue((SettingItemBinding.inflate(inflater).root as ViewGroup).childCount > 0)
    }
}
