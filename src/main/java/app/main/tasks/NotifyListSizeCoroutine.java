/*
 * Counts saved notifications through the activity's database in a two-argument suspend lambda.
 * invoke and create each build a copy that holds only the activity. invokeSuspend reads the DAO
 * count synchronously and returns it boxed, so a caller awaiting this lambda receives an Integer
 * rather than the unit value.
 */
package app.main.tasks;

import kotlin.jvm.internal.Intrinsics;
import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * Returns the count from notifyDataDao as a boxed Integer, and throws when database is null.
 */
@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$getSizeOfNotifyList$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class NotifyListSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // No scope is kept. Each call builds a fresh instance and runs invokeSuspend with the unit
        // value.
        return new NotifyListSizeCoroutine(activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    public NotifyListSizeCoroutine(MainActivity activity, Continuation<? super NotifyListSizeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NotifyListSizeCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result is a failure. invoke passes the unit value.
        ResultKt.throwOnFailure(result);
        MyDatabase myDatabase = activity.database;
        if (myDatabase != null) {
            // new Integer allocates a fresh box every time, even for a count of 0.
            return new Integer(myDatabase.notifyDataDao().count());
        }
        // Throws when the activity's database was never set. The throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
