package app.main.tasks;

import androidx.biometric.b0_2;
import androidx.biometric.u_2;

import com.selvinix.notificationsaver.MainActivity;

import app.scheduling.z_2;
import q6.i_2;
import s6.d_2;
import u6.h_2;
import y6.p_2;

/**
 * Outer step for ignoring an app. It keeps the scope it is given and passes a new
 * MoveToIgnoredInnerCoroutine with it to b0_2.c.
 */
@u6.e_2(c = "com.selvinix.notificationsaver.MainActivity$appMoveToIgnored$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MoveToIgnoredCoroutine extends h_2 implements p_2 {
    public Object scope;
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object h(Object coroutineScope, Object continuation) {
        MoveToIgnoredCoroutine coroutine = new MoveToIgnoredCoroutine(activity, packageName, (d_2) continuation);
        // scope must be set before k runs, because k casts it to z_2.
        coroutine.scope = coroutineScope;
        return coroutine.k(i_2.a);
    }

    public MoveToIgnoredCoroutine(MainActivity activity, String packageName, d_2<? super MoveToIgnoredCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final d_2<i_2> a(Object value, d_2<?> continuation) {
        MoveToIgnoredCoroutine coroutine = new MoveToIgnoredCoroutine(activity, packageName, (d_2) continuation);
        coroutine.scope = value;
        return (d_2<i_2>) (d_2) coroutine;
    }

    @Override
    public final Object k(Object result) {
        u_2.f(result);
        // The package name is fixed here. The inner instance gets a null continuation.
        return b0_2.c((z_2) scope, null, 0, new MoveToIgnoredInnerCoroutine(activity, packageName, null), 3, null);
    }
}
