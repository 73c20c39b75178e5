package app.main.tasks;

import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;

import androidx.biometric.u_2;

import q6.i_2;
import s6.d_2;
import u6.h_2;
import y6.p_2;

/**
 * Returns the count from appDataDao as a boxed Integer, and throws when database is null.
 */
@u6.e_2(c = "com.selvinix.notificationsaver.MainActivity$getSizeOfNotifyList$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class NotifyListSizeCoroutine extends h_2 implements p_2 {
    public final MainActivity activity;

    @Override
    public Object h(Object coroutineScope, Object continuation) {
        // No scope is kept. Each call builds a fresh instance and runs k with the unit value.
        return new NotifyListSizeCoroutine(activity, (d_2) continuation).k(i_2.a);
    }

    public NotifyListSizeCoroutine(MainActivity activity, d_2<? super NotifyListSizeCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final d_2<i_2> a(Object obj, d_2<?> continuation) {
        return (d_2<i_2>) (d_2) new NotifyListSizeCoroutine(activity, (d_2) continuation);
    }

    @Override
    public final Object k(Object result) {
        u_2.f(result);
        MyDatabase myDatabase = activity.database;
        if (myDatabase != null) {
            return new Integer(myDatabase.appDataDao().count());
        }
        z6.e_2.n("db");
        throw null;
    }
}
