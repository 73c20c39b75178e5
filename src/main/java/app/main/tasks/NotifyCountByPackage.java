/*
 * Counts stored notifications for one package name through the activity's database DAO inside a
 * coroutine body, returning the count boxed as an Integer. invoke builds a fresh copy with the
 * same activity and package name and runs it at once, so its return value is that count; create
 * builds the copy without running it.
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

@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$getSizeOfNotifyListByPackageName$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class NotifyCountByPackage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    // Passed unchanged to countByPackageName; what a null or unknown name counts is up to the DAO.
    public final String packageName;

    public NotifyCountByPackage(MainActivity mainActivity, String str, Continuation<? super NotifyCountByPackage> cont) {
        super(2, (Continuation) cont);
        activity = mainActivity;
        packageName = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NotifyCountByPackage(activity, packageName, (Continuation<? super NotifyCountByPackage>) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return new NotifyCountByPackage(activity, packageName, (Continuation<? super NotifyCountByPackage>) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MyDatabase myDatabase = activity.database;
        if (myDatabase != null) {
            return new Integer(myDatabase.notifyDataDao().countByPackageName(packageName));
        }
        // With no database assigned this throws naming "db" instead of returning a count.
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
