/*
 * Advances the welcome pager from the start page to the permission page by scrolling the
 * RecyclerView that ViewPager2 keeps as its child at DEFAULT_INDEX.
 */
package app.welcome

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WelcomeNextClickListener(private val welcomeFragment: WelcomeStartFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        //跳转至下一页
        val binding = welcomeFragment.welcomeFragment.binding
        val recyclerView = binding.welcomeViewPager.getChildAt(WelcomeStartFragment.DEFAULT_INDEX) as RecyclerView
        recyclerView.scrollToPosition(1)
    }
}
