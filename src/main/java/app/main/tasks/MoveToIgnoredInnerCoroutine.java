/*
 * Marks one app as ignored and drops its notifications, first in memory and then in the database.
 * invokeSuspend scans the activity's appInfoList for the first app whose packageName matches and
 * moves it to hiddenAppList with isIgnored set. It removes that package's entries from
 * notificationDataList, then writes the app row and deletes the removed notifications through the
 * two DAOs. The lists and the database field belong to the activity and are shared with the other
 * task classes.
 */
package app.main.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;

import app.notify.AppData;
import app.notify.NotifyData;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Moves an app from appInfoList to hiddenAppList and updates memory and the database for that
 * package.
 */
@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$appMoveToIgnored$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MoveToIgnoredInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        MoveToIgnoredInnerCoroutine coroutine = new MoveToIgnoredInnerCoroutine(activity, packageName, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body right away and returns the unit value, discarding what invokeSuspend
        // returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public MoveToIgnoredInnerCoroutine(MainActivity activity, String packageName, Continuation<? super MoveToIgnoredInnerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MoveToIgnoredInnerCoroutine(activity, packageName, (Continuation) continuation);
    }

    // Marks the app as ignored and deletes its saved notifications; throws if the package is not listed.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable apps = activity.appInfoList;
        for (Object element : apps) {
            AppData it = (AppData) element;
            if (Intrinsics.areEqual(packageName, it.packageName)) {
                // Removing from appInfoList inside the loop works because every path after a match
                // returns or throws, so the iterator is never advanced again.
                activity.appInfoList.remove(it);
                Iterable notifyList = activity.notificationDataList;
                String str = packageName;
                // Example: entries from packages a, b and a give a two-item list, and only those
                // two leave notificationDataList and the database.
                ArrayList<NotifyData> matching = new ArrayList<>();
                for (Object notifyElement : notifyList) {
                    NotifyData notify = (NotifyData) notifyElement;
                    if (Intrinsics.areEqual(notify.packageName, str)) {
                        matching.add(notify);
                    }
                }
                // The same copy goes to removeAll and to the DAO delete, so memory and the
                // database drop an identical set.
                ArrayList<NotifyData> notifyDataListToRemove = new ArrayList<>(matching);
                activity.notificationDataList.removeAll(notifyDataListToRemove);
                it.isIgnored = true;
                activity.hiddenAppList.add(it);
                // All in-memory changes are done before this check, so a throw for an unset
                // database leaves them in place.
                MyDatabase database = activity.database;
                if (database != null) {
                    // The app row is updated before its notifications are deleted. If the update
                    // throws, the delete does not run.
                    database.appDataDao().update(it);
                    MyDatabase myDatabase = activity.database;
                    if (myDatabase != null) {
                        myDatabase.notifyDataDao().delete(notifyDataListToRemove);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
        // Reached only when no app in appInfoList has this package name, and no list has been
        // changed by then.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
