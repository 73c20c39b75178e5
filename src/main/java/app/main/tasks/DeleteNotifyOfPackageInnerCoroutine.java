package app.main.tasks;

import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;

import app.notify.NotifyData;

import androidx.biometric.u_2;

import q6.i_2;
import s6.d_2;
import u6.h_2;
import y6.p_2;

import java.util.ArrayList;

/**
 * Removes every notification whose packageName matches, first from the database and then from
 * notifyDataList. No match means nothing changes.
 */
@u6.e_2(c = "com.selvinix.notificationsaver.MainActivity$deleteNotifyOfPackage$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteNotifyOfPackageInnerCoroutine extends h_2 implements p_2 {
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object h(Object coroutineScope, Object continuation) {
        DeleteNotifyOfPackageInnerCoroutine coroutine = new DeleteNotifyOfPackageInnerCoroutine(activity, packageName, (d_2) continuation);
        i_2 unit = i_2.a;
        coroutine.k(unit);
        return unit;
    }

    public DeleteNotifyOfPackageInnerCoroutine(MainActivity activity, String packageName, d_2<? super DeleteNotifyOfPackageInnerCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final d_2<i_2> a(Object obj, d_2<?> continuation) {
        return (d_2<i_2>) (d_2) new DeleteNotifyOfPackageInnerCoroutine(activity, packageName, (d_2) continuation);
    }

    @Override
    public final Object k(Object result) {
        u_2.f(result);
        ArrayList<NotifyData> deleteNotifyList = new ArrayList<>();
        Iterable notifyList = activity.notifyDataList;
        for (Object element : notifyList) {
            NotifyData it = (NotifyData) element;
            if (z6.e_2.c(it.packageName, packageName)) {
                deleteNotifyList.add(it);
            }
        }
        // An empty match skips the database check, so a null db throws only when there is
        // something to delete.
        if (!deleteNotifyList.isEmpty()) {
            MyDatabase database = activity.database;
            if (database != null) {
                // The database delete runs first. If it throws, notifyDataList keeps the entries.
                database.appDataDao().delete(deleteNotifyList);
                activity.notifyDataList.removeAll(deleteNotifyList);
            } else {
                z6.e_2.n("db");
                throw null;
            }
        }
        return i_2.a;
    }
}
