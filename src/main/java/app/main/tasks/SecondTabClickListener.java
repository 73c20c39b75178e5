/*
 * Click handler for the tab of pager page 1. When page 1 is already current, it scrolls the
 * recycler view of searchFragment back to item 0. It then always calls scrollToPage with the
 * stored position. The three fields are fixed at construction and read afresh on each click.
 */
package app.main.tasks;

import android.view.View;

import com.selvinix.notificationsaver.MainActivity;

import app.bindings.FragmentSearchBinding;
import app.bindings.MainPagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SecondTabClickListener implements View.OnClickListener {
    public final MainPagerBinding pagerBinding;
    public final MainActivity activity;
    public final int position;

    public SecondTabClickListener(MainPagerBinding pagerBinding, MainActivity activity, int position) {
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
        // Throws if the captured binding or activity is null, before anything scrolls.
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Compares against the fixed index 1, not against the position field.
        if (this_apply.mainPager.getCurrentItem() == 1) {
            FragmentSearchBinding fragmentSearchBinding = mainActivity.searchFragment.binding;
            if (fragmentSearchBinding != null) {
                fragmentSearchBinding.recyclerView.scrollToPosition(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        mainActivity.scrollToPage(position);
    }
}
