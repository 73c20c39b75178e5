/*
 * Click handler for the settings fragment that runs the suspend function showNotifyListSize in a
 * coroutine.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SearchClickListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public SearchClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A fresh MainScope is built for every click, and the returned Deferred is dropped, so this
     * code keeps no handle for cancelling the call or reading its result.
     */
    @Override
    public final void onClick(View v) {
        // Each click shows the notification count (showNotifyListSize) on the main scope.
        BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SettingNotifyCountKt.showNotifyListSize(fragment, continuation));
    }

}
