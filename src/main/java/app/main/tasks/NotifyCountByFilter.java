/*
 * Counts stored notifications that match a time range and a title and text filter by asking the
 * activity's database DAO, returning the count boxed as an Integer from a coroutine body. create
 * and invoke each build a fresh copy with the same filter values; invoke also runs the body
 * straight away, so the count is its return value.
 */
package app.main.tasks;

import kotlin.ResultKt;
import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$getSizeOfNotifyListByFilter$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class NotifyCountByFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    // fromTime, toTime, title and text go to countByFilter unchanged; how they bound the match is
    // decided by the DAO.
    public final long fromTime;
    public final long toTime;
    public final String title;
    public final String text;

    public NotifyCountByFilter(MainActivity mainActivity, long j, long j2, String str, String str2, Continuation<? super NotifyCountByFilter> cont) {
        super(2, (Continuation) cont);
        activity = mainActivity;
        fromTime = j;
        toTime = j2;
        title = str;
        text = str2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NotifyCountByFilter(activity, fromTime, toTime, title, text, (Continuation<? super NotifyCountByFilter>) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new NotifyCountByFilter(activity, fromTime, toTime, title, text, (Continuation<? super NotifyCountByFilter>) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MyDatabase myDatabase = activity.database;
        if (myDatabase != null) {
            return new Integer(myDatabase.notifyDataDao().countByFilter(fromTime, toTime, title, text));
        }
        // Reached only when the activity's database was never assigned; it throws naming "db" and
        // no count is returned.
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
