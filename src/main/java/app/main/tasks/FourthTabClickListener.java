/*
 * Click listener that moves MainActivity's pager, through scrollToPage, to the page index fixed
 * when the listener was built.
 */
package app.main.tasks;

import android.view.View;

import com.selvinix.notificationsaver.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the pager to a fixed page. The position is captured at construction and is not checked
 * here.
 */
public final class FourthTabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;

    public FourthTabClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        MainActivity mainActivity = this.activity;
        int position = this.position;
        int defaultValue = MainActivity.DEFAULT_VALUE;
        // Throws NullPointerException if the activity was null, before any page change.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // The same stored position is used on every click, whatever page is showing.
        mainActivity.scrollToPage(position);
    }
}
