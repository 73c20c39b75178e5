/*
 * Runs as a two-argument suspend lambda that starts the deletion of one package's notifications as
 * a child job. invoke or create copies activity and packageName into a new instance and stores the
 * scope on it. invokeSuspend then casts that scope to CoroutineScope and returns the Deferred from
 * BuildersKt.async, which runs DeleteNotifyOfPackageInnerCoroutine with the same activity and
 * package name. The outer body does no list or database work itself.
 */
package app.main.tasks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;

import com.selvinix.notificationsaver.MainActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

/**
 * Outer step for deleting a package's notifications. It stores the received scope and passes a new
 * DeleteNotifyOfPackageInnerCoroutine with it to BuildersKt.async.
 */
@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$deleteNotifyOfPackage$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteNotifyOfPackageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by invoke or create on the new instance. It must hold a CoroutineScope before
    // invokeSuspend runs, or the cast there fails.
    public Object scope;
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        DeleteNotifyOfPackageCoroutine coroutine = new DeleteNotifyOfPackageCoroutine(activity, packageName, (Continuation) continuation);
        // invoke builds a fresh instance on each call, so this scope belongs to that instance only.
        coroutine.scope = coroutineScope;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    public DeleteNotifyOfPackageCoroutine(MainActivity activity, String packageName, Continuation<? super DeleteNotifyOfPackageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        DeleteNotifyOfPackageCoroutine coroutine = new DeleteNotifyOfPackageCoroutine(activity, packageName, (Continuation) continuation);
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if result carries a failure. invoke passes the unit value, so that path
        // does not throw here.
        ResultKt.throwOnFailure(result);
        // async starts the inner lambda as a new coroutine in the stored scope, adding no context
        // elements. It returns the Deferred without waiting for the deletion to finish.
        return BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteNotifyOfPackageInnerCoroutine(activity, packageName, null));
    }
}
