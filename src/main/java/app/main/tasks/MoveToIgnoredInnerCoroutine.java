package app.main.tasks;

import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;

import app.notify.AppData;
import app.notify.NotifyData;

import androidx.biometric.u_2;

import q6.i_2;
import s6.d_2;
import u6.h_2;
import y6.p_2;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Moves an app from appInfoList to activeAppList and updates memory and the database for that
 * package.
 */
@u6.e_2(c = "com.selvinix.notificationsaver.MainActivity$appMoveToIgnored$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MoveToIgnoredInnerCoroutine extends h_2 implements p_2 {
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object h(Object coroutineScope, Object continuation) {
        MoveToIgnoredInnerCoroutine coroutine = new MoveToIgnoredInnerCoroutine(activity, packageName, (d_2) continuation);
        i_2 unit = i_2.a;
        // Runs the body right away and returns the unit value, discarding what k returned.
        coroutine.k(unit);
        return unit;
    }

    public MoveToIgnoredInnerCoroutine(MainActivity activity, String packageName, d_2<? super MoveToIgnoredInnerCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final d_2<i_2> a(Object obj, d_2<?> continuation) {
        return (d_2<i_2>) (d_2) new MoveToIgnoredInnerCoroutine(activity, packageName, (d_2) continuation);
    }

    // Marks the app as ignored and deletes its saved notifications; throws if the package is not listed.
    @Override
    public final Object k(Object result) {
        u_2.f(result);
        Iterable apps = activity.appInfoList;
        for (Object element : apps) {
            AppData it = (AppData) element;
            if (z6.e_2.c(packageName, it.packageName)) {
                // Removing inside the loop works only because every path after this returns or
                // throws, so the iterator never advances again.
                activity.appInfoList.remove(it);
                Iterable notifyList = activity.notifyDataList;
                String str = packageName;
                // Only the first app matching packageName is handled. Any duplicates stay in
                // appInfoList.
                ArrayList<NotifyData> matching = new ArrayList<>();
                for (Object notifyElement : notifyList) {
                    NotifyData notify = (NotifyData) notifyElement;
                    if (z6.e_2.c(notify.packageName, str)) {
                        matching.add(notify);
                    }
                }
                // This one copy is both removed from memory and passed to the database, so both
                // see the same entries.
                ArrayList<NotifyData> notifyDataListToRemove = new ArrayList<>(matching);
                activity.notifyDataList.removeAll(notifyDataListToRemove);
                // The flag is set before the update call, so the app passed there already carries
                // it.
                it.isIgnored = true;
                activity.activeAppList.add(it);
                MyDatabase database = activity.database;
                // The in-memory lists have already changed by this point. A null database throws
                // with those changes kept.
                if (database != null) {
                    database.notifyDataDao().update(it);
                    MyDatabase myDatabase = activity.database;
                    if (myDatabase != null) {
                        myDatabase.appDataDao().delete(notifyDataListToRemove);
                        return i_2.a;
                    }
                    z6.e_2.n("db");
                    throw null;
                }
                z6.e_2.n("db");
                throw null;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
