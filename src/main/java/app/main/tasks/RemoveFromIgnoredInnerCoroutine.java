/*
 * Restores one ignored app. invokeSuspend finds the first entry in the activity's hiddenAppList
 * with a matching packageName, removes it from that list, clears its isIgnored flag and writes the
 * updated row through appDataDao. The lookup happens before any change, so a package that is not
 * hidden leaves every list as it was.
 */
package app.main.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;

import app.notify.AppData;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import java.util.NoSuchElementException;

/**
 * Takes the first app in hiddenAppList with this package name. It throws NoSuchElementException if
 * none matches.
 */
@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$appRemoveFromIgnored$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RemoveFromIgnoredInnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        RemoveFromIgnoredInnerCoroutine coroutine = new RemoveFromIgnoredInnerCoroutine(activity, packageName, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs at once, and invoke returns the unit value whatever invokeSuspend
        // returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public RemoveFromIgnoredInnerCoroutine(MainActivity activity, String packageName, Continuation<? super RemoveFromIgnoredInnerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveFromIgnoredInnerCoroutine(activity, packageName, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable apps = activity.hiddenAppList;
        for (Object element : apps) {
            AppData it = (AppData) element;
            // The package name is the left argument here, so a null packageName matches only an
            // app whose packageName is also null.
            if (Intrinsics.areEqual(packageName, it.packageName)) {
                // Changing hiddenAppList inside the loop works only because the method returns or
                // throws right after, so the iterator never steps again.
                activity.hiddenAppList.remove(it);
                // Only the flag changes. notificationDataList and appInfoList are left untouched.
                it.isIgnored = false;
                MyDatabase myDatabase = activity.database;
                // A null database throws with the app already gone from hiddenAppList.
                if (myDatabase != null) {
                    // The row is written after the in-memory flag is cleared, so the stored
                    // isIgnored value is false.
                    myDatabase.appDataDao().update(it);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
