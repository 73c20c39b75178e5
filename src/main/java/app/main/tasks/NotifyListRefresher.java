/*
 * Reloads the activity's notification list for one category from the database on a coroutine. The
 * outer lambda keeps the CoroutineScope it is given in scope and starts the inner loader with
 * async in that scope, handing back the Deferred without waiting. The loader replaces
 * activity.notificationDataList with the DAO's latest rows for category, but only when the list is
 * empty or forceRefresh is set, so repeated calls otherwise reuse what is loaded.
 */
package app.main.tasks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import app.notify.NotifyData;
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

@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$refreshNotifyList$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class NotifyListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the scope passed to create or invoke; invokeSuspend casts it to CoroutineScope, so it
    // must be set before the body runs.
    public Object scope;

    public final MainActivity activity;
    public final boolean forceRefresh;
    // Passed through to getLatestNotifyData unchecked, so any int reaches the DAO.
    public final int category;

    public NotifyListRefresher(MainActivity mainActivity, boolean z, int i, Continuation<? super NotifyListRefresher> cont) {
        super(2, (Continuation) cont);
        activity = mainActivity;
        forceRefresh = z;
        category = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        NotifyListRefresher refresher = new NotifyListRefresher(activity, forceRefresh, category, (Continuation<? super NotifyListRefresher>) cont);
        refresher.scope = value;
        return (Continuation<Unit>) (Continuation) refresher;
    }

    // Runs a new copy bound to the given scope at once and returns the Deferred that async
    // produced.
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        NotifyListRefresher refresher = new NotifyListRefresher(activity, forceRefresh, category, (Continuation<? super NotifyListRefresher>) continuation);
        refresher.scope = (CoroutineScope) coroutineScope;
        return refresher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Start the loader in this coroutine's scope.
        return BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyListLoader(activity, forceRefresh, category, null));
    }

    // Body started by the outer lambda; its create ignores the value argument because it needs no
    // scope.
    @DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$refreshNotifyList$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    public static final class NotifyListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
        public final MainActivity activity;
        public final boolean forceRefresh;
        public final int category;

        public NotifyListLoader(MainActivity mainActivity, boolean z, int i, Continuation<? super NotifyListLoader> cont) {
            super(2, (Continuation) cont);
            activity = mainActivity;
            forceRefresh = z;
            category = i;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> cont) {
            return (Continuation<Unit>) (Continuation) new NotifyListLoader(activity, forceRefresh, category, (Continuation<? super NotifyListLoader>) cont);
        }

        // Runs the body on a new copy and returns Unit; the body's only effect is the change to
        // the activity's list.
        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            NotifyListLoader loader = new NotifyListLoader(activity, forceRefresh, category, (Continuation<? super NotifyListLoader>) continuation);
            Unit unit = Unit.INSTANCE;
            loader.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // A list with 20 rows and forceRefresh false is left as is; an empty list, or any list
            // with forceRefresh true, is rebuilt.
            if (activity.notificationDataList.isEmpty() || forceRefresh) {
                // Cleared first so the reloaded rows replace the old ones rather than add to them;
                // this happens before the database check.
                activity.notificationDataList.clear();
                List<NotifyData> list = activity.notificationDataList;
                MyDatabase myDatabase = activity.database;
                if (myDatabase != null) {
                    list.addAll(myDatabase.notifyDataDao().getLatestNotifyData(category));
                    return Unit.INSTANCE;
                }
                // The list is already cleared here, so a missing database leaves
                // notificationDataList empty and throws naming "db".
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            return Unit.INSTANCE;
        }
    }
}
