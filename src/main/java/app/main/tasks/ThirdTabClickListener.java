/*
 * Click handler that re-selects pager page 2. If that page is the one shown, its list first
 * scrolls to the top, and then the activity is told to scroll to the stored position. Nothing is
 * cached between clicks: each click reads the pager's current item and the fragment's binding
 * again.
 */
package app.main.tasks;

import android.view.View;

import com.selvinix.notificationsaver.MainActivity;

import app.binding.AppListBinding;
import app.bindings.MainPagerBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the tab of page 2. The list it resets belongs to appFragment, through an
 * AppListBinding.
 */
public final class ThirdTabClickListener implements View.OnClickListener {
    public final MainPagerBinding pagerBinding;
    public final MainActivity activity;
    public final int position;

    public ThirdTabClickListener(MainPagerBinding pagerBinding, MainActivity activity, int position) {
        this.pagerBinding = pagerBinding;
        this.activity = activity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        MainPagerBinding this_apply = this.pagerBinding;
        MainActivity mainActivity = this.activity;
        int position = this.position;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Only a match with page 2 triggers the reset; any other current page goes straight to
        // scrollToPage.
        if (this_apply.mainPager.getCurrentItem() == 2) {
            AppListBinding appListBinding = mainActivity.appFragment.binding;
            if (appListBinding != null) {
                appListBinding.appListRecyclerView.scrollToPosition(0);
            } else {
                // An unset appFragment binding throws here and skips the page change.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        mainActivity.scrollToPage(position);
    }
}
