/*
 * Click handler for the tab of pager page 0. If that page is already showing, it scrolls the
 * current notification list in notifyFragment back to its first item. In every case it then asks
 * the activity to scroll to the stored position. The pager binding, activity and position are
 * fixed when the listener is built.
 */
package app.main.tasks;

import android.view.View;

import com.selvinix.notificationsaver.MainActivity;

import app.databinding.CurrentNotifyListBinding;
import app.bindings.MainPagerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTabClickListener implements View.OnClickListener {
    public final MainPagerBinding pagerBinding;
    public final MainActivity activity;
    public final int position;

    public FirstTabClickListener(MainPagerBinding pagerBinding, MainActivity activity, int position) {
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
        // Both checks throw if the captured binding or activity is null, before any scrolling
        // happens.
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Tapping the tab of the page already shown scrolls its list back to the top.
        if (this_apply.mainPager.getCurrentItem() == 0) {
            CurrentNotifyListBinding currentNotifyListBinding = mainActivity.notifyFragment.binding;
            if (currentNotifyListBinding != null) {
                currentNotifyListBinding.currentNotifyListRecyclerView.scrollToPosition(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        mainActivity.scrollToPage(position);
    }
}
