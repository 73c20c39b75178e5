package app.main.tasks;

import com.selvinix.notificationsaver.MainActivity;
import com.selvinix.notificationsaver.database.MyDatabase;

import app.notify.AppData;

import androidx.biometric.u_2;

import q6.i_2;
import s6.d_2;
import u6.h_2;
import y6.p_2;

import java.util.NoSuchElementException;

/**
 * Takes the first app in activeAppList with this package name. It throws NoSuchElementException if
 * none matches.
 */
@u6.e_2(c = "com.selvinix.notificationsaver.MainActivity$appRemoveFromIgnored$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RemoveFromIgnoredInnerCoroutine extends h_2 implements p_2 {
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object h(Object coroutineScope, Object continuation) {
        RemoveFromIgnoredInnerCoroutine coroutine = new RemoveFromIgnoredInnerCoroutine(activity, packageName, (d_2) continuation);
        i_2 unit = i_2.a;
        coroutine.k(unit);
        return unit;
    }

    public RemoveFromIgnoredInnerCoroutine(MainActivity activity, String packageName, d_2<? super RemoveFromIgnoredInnerCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final d_2<i_2> a(Object obj, d_2<?> continuation) {
        return (d_2<i_2>) (d_2) new RemoveFromIgnoredInnerCoroutine(activity, packageName, (d_2) continuation);
    }

    @Override
    public final Object k(Object result) {
        u_2.f(result);
        Iterable apps = activity.activeAppList;
        for (Object element : apps) {
            AppData it = (AppData) element;
            if (z6.e_2.c(packageName, it.packageName)) {
                // Removal inside the loop works only because the next steps return or throw, so
                // the iterator is never advanced again.
                activity.activeAppList.remove(it);
                // Only the flag changes. notifyDataList and appInfoList are left untouched.
                it.isIgnored = false;
                MyDatabase myDatabase = activity.database;
                // A null database throws with the app already gone from activeAppList.
                if (myDatabase != null) {
                    myDatabase.notifyDataDao().update(it);
                    return i_2.a;
                }
                z6.e_2.n("db");
                throw null;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
