/*
 * Appends one package's stored notifications to the activity's filtered list from the database on
 * a coroutine. The outer lambda stores the CoroutineScope it receives in scope and launches the
 * inner loader with async in that scope, returning the Deferred without waiting. The loader asks
 * the DAO for rows by package name and limit and adds them to activity.filteredNotifyData. It has
 * no emptiness check or force flag, so every call adds the rows the DAO returns.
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

@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$refreshPartOfNotifyList$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class PartialNotifyListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled by create or invoke; invokeSuspend casts it to CoroutineScope for async, so it has to
    // hold a scope before the body runs.
    public Object scope;

    public final MainActivity activity;
    public final String packageName;
    // Both packageName and limit are passed unchanged to getNotifyDataByPackage; how limit caps
    // the rows is left to the DAO.
    public final int limit;

    public PartialNotifyListRefresher(MainActivity mainActivity, String str, int i, Continuation<? super PartialNotifyListRefresher> cont) {
        super(2, (Continuation) cont);
        activity = mainActivity;
        packageName = str;
        limit = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        PartialNotifyListRefresher refresher = new PartialNotifyListRefresher(activity, packageName, limit, (Continuation<? super PartialNotifyListRefresher>) cont);
        refresher.scope = value;
        return (Continuation<Unit>) (Continuation) refresher;
    }

    // Builds a new copy bound to the given scope, runs it at once and returns the Deferred from
    // async.
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        PartialNotifyListRefresher refresher = new PartialNotifyListRefresher(activity, packageName, limit, (Continuation<? super PartialNotifyListRefresher>) continuation);
        refresher.scope = (CoroutineScope) coroutineScope;
        return refresher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before anything is launched.
        ResultKt.throwOnFailure(result);
        // Start the loader in this coroutine's scope.
        return BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PartialNotifyListLoader(activity, packageName, limit, null));
    }

    // Does the append itself; its create ignores the value argument since the body needs no scope.
    @DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$refreshPartOfNotifyList$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    public static final class PartialNotifyListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
        public final MainActivity activity;
        public final String packageName;
        public final int limit;

        public PartialNotifyListLoader(MainActivity mainActivity, String str, int i, Continuation<? super PartialNotifyListLoader> cont) {
            super(2, (Continuation) cont);
            activity = mainActivity;
            packageName = str;
            limit = i;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> cont) {
            return (Continuation<Unit>) (Continuation) new PartialNotifyListLoader(activity, packageName, limit, (Continuation<? super PartialNotifyListLoader>) cont);
        }

        // Runs the body on a new copy and returns Unit; the rows reach callers only through
        // filteredNotifyData.
        @Override
        public Object invoke(Object coroutineScope, Object continuation) {
            PartialNotifyListLoader loader = new PartialNotifyListLoader(activity, packageName, limit, (Continuation<? super PartialNotifyListLoader>) continuation);
            Unit unit = Unit.INSTANCE;
            loader.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // Nothing here clears filteredNotifyData, so each run appends the DAO's rows for
            // packageName and limit to what the list already holds.
            List<NotifyData> list = activity.filteredNotifyData;
            MyDatabase myDatabase = activity.database;
            // If db was never assigned, this throws naming "db" and filteredNotifyData is left
            // unchanged.
            if (myDatabase != null) {
                // If the list holds 10 rows and the DAO returns 5 for this package, the list then
                // holds 15, with the new rows after the existing ones.
                list.addAll(myDatabase.notifyDataDao().getNotifyDataByPackage(packageName, limit));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
    }
}
