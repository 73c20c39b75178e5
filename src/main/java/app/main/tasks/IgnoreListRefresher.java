/*
 * Reloads the activity's hidden app list from the database on a coroutine and attaches each app's
 * icon. The outer lambda keeps the CoroutineScope it is given in scope and starts the inner loader
 * with async in that scope, returning the Deferred without waiting for it. The loader refills
 * activity.hiddenAppList only when the list is empty or forceRefresh is set, then looks up each
 * package's icon through the PackageManager. Both lambdas work directly on the activity's list and
 * database.
 */
package app.main.tasks;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import app.notify.AppData;
import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$refreshIgnoreList$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class IgnoreListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create or invoke; invokeSuspend casts it to CoroutineScope to launch the loader, so
    // it must hold a scope before the body runs.
    public Object scope;

    public final MainActivity activity;
    // When true, the loader reloads even if the hidden list already has entries.
    public final boolean forceRefresh;

    public IgnoreListRefresher(MainActivity mainActivity, boolean z, Continuation<? super IgnoreListRefresher> cont) {
        super(2, (Continuation) cont);
        activity = mainActivity;
        forceRefresh = z;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        IgnoreListRefresher refresher = new IgnoreListRefresher(activity, forceRefresh, (Continuation<? super IgnoreListRefresher>) cont);
        refresher.scope = value;
        return (Continuation<Unit>) (Continuation) refresher;
    }

    // Builds a fresh copy bound to the given scope and continuation and runs its body at once, so
    // the result is the Deferred from async.
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        IgnoreListRefresher refresher = new IgnoreListRefresher(activity, forceRefresh, (Continuation<? super IgnoreListRefresher>) continuation);
        refresher.scope = (CoroutineScope) coroutineScope;
        return refresher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value holds a failure; the body has no suspending call, so it
        // runs straight through.
        ResultKt.throwOnFailure(result);
        // Start the loader in this coroutine's scope.
        return BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IgnoreListLoader(activity, forceRefresh, null));
    }

    // Does the loading itself; it carries no scope field, and its create drops the value argument
    // because the body never uses a scope.
    @DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$refreshIgnoreList$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    public static final class IgnoreListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

        public final MainActivity activity;
        public final boolean forceRefresh;

        public IgnoreListLoader(MainActivity mainActivity, boolean z, Continuation<? super IgnoreListLoader> cont) {
            super(2, (Continuation) cont);
            activity = mainActivity;
            forceRefresh = z;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> cont) {
            return (Continuation<Unit>) (Continuation) new IgnoreListLoader(activity, forceRefresh, (Continuation<? super IgnoreListLoader>) cont);
        }

        // Runs the body on a fresh copy and returns Unit; the body also only returns Unit, so its
        // effect is the change to the activity's list.
        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            IgnoreListLoader loader = new IgnoreListLoader(activity, forceRefresh, (Continuation<? super IgnoreListLoader>) continuation);
            Unit unit = Unit.INSTANCE;
            loader.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // Keeps the cached list unless it is empty or a refresh is forced; with 3 entries and
            // forceRefresh false nothing is reloaded, with 0 entries it reloads regardless.
            if (activity.hiddenAppList.isEmpty() || forceRefresh) {
                // Clearing before addAll keeps a forced reload from duplicating entries already in
                // the list.
                activity.hiddenAppList.clear();
                List<AppData> list = activity.hiddenAppList;
                MyDatabase myDatabase = activity.database;
                if (myDatabase != null) {
                    list.addAll(myDatabase.appDataDao().getIgnored());
                    // The size is read once after the reload, and the loop visits each loaded
                    // entry once by index.
                    int size = activity.hiddenAppList.size();
                    int i = 0;
                    while (i < size) {
                        int i2 = i + 1;
                        String pn = activity.hiddenAppList.get(i).packageName;
                        // A package that is not installed raises NameNotFoundException, which is
                        // swallowed, so that entry keeps its existing drawable and the loop moves
                        // on.
                        try {
                            ApplicationInfo packageInfo = activity.getPackageManager().getApplicationInfo(pn, 0);
                            Intrinsics.checkNotNullExpressionValue(packageInfo, "packageManager.getApplicationInfo(pn, 0)");
                            activity.hiddenAppList.get(i).drawable = activity.getPackageManager().getApplicationIcon(packageInfo);
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        i = i2;
                    }
                } else {
                    // The list was already cleared above, so with no database hiddenAppList is
                    // left empty before this throws naming "db".
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
