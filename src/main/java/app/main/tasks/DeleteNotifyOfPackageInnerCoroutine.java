/*
 * Deletes every saved notification whose package name equals packageName, both from the database
 * and from the activity's in-memory notificationDataList. invokeSuspend first collects the matches
 * into a separate list. It then passes that list to one DAO delete call and to removeAll, so both
 * stores lose the same set. The activity's database field must be set whenever a match exists;
 * with no matches the database is never touched.
 */
package app.main.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;

import app.notify.NotifyData;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Removes every notification whose packageName matches, first from the database and then from
 * notificationDataList. No match means nothing changes.
 */
@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$deleteNotifyOfPackage$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteNotifyOfPackageInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        DeleteNotifyOfPackageInnerCoroutine coroutine = new DeleteNotifyOfPackageInnerCoroutine(activity, packageName, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once, drops its result and returns the unit value instead.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public DeleteNotifyOfPackageInnerCoroutine(MainActivity activity, String packageName, Continuation<? super DeleteNotifyOfPackageInnerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteNotifyOfPackageInnerCoroutine(activity, packageName, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Collecting the matches before removing anything keeps notificationDataList unchanged
        // while it is being iterated.
        ArrayList<NotifyData> deleteNotifyList = new ArrayList<>();
        Iterable notifyList = activity.notificationDataList;
        for (Object element : notifyList) {
            NotifyData it = (NotifyData) element;
            // areEqual accepts null on either side, and two nulls count as a match.
            if (Intrinsics.areEqual(it.packageName, packageName)) {
                deleteNotifyList.add(it);
            }
        }
        // Example: three entries, two from this package, give a two-item list and one DAO call.
        // Zero matches skip the database check entirely.
        if (!deleteNotifyList.isEmpty()) {
            MyDatabase database = activity.database;
            if (database != null) {
                // The database delete runs first. If it throws, notificationDataList keeps the
                // entries.
                database.notifyDataDao().delete(deleteNotifyList);
                activity.notificationDataList.removeAll(deleteNotifyList);
            } else {
                // Throws when the database field was never set. Nothing has been removed at that
                // point, and the throw null after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
