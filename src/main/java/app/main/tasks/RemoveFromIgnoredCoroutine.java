/*
 * Two-argument suspend lambda that starts the un-ignore work for one package as a child coroutine.
 * invoke stores the scope it receives on a fresh copy and runs it at once. create stores the scope
 * the same way but returns the copy unstarted. invokeSuspend passes
 * RemoveFromIgnoredInnerCoroutine to BuildersKt.async in that scope and returns the Deferred, so
 * the caller decides whether to await the inner work.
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
 * Outer step for un-ignoring an app. It keeps the scope it is given and passes a
 * RemoveFromIgnoredInnerCoroutine with it to BuildersKt.async.
 */
@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$appRemoveFromIgnored$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RemoveFromIgnoredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The constructor leaves this null; only instances made by invoke or create have it set.
    public Object scope;
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        RemoveFromIgnoredCoroutine coroutine = new RemoveFromIgnoredCoroutine(activity, packageName, (Continuation) continuation);
        coroutine.scope = coroutineScope;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    public RemoveFromIgnoredCoroutine(MainActivity activity, String packageName, Continuation<? super RemoveFromIgnoredCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        RemoveFromIgnoredCoroutine coroutine = new RemoveFromIgnoredCoroutine(activity, packageName, (Continuation) continuation);
        // Both create and invoke set scope on the new copy. invokeSuspend casts it to
        // CoroutineScope, so it must be one.
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // EmptyCoroutineContext adds nothing, so the inner job runs with the stored scope's own
        // context, and CoroutineStart.DEFAULT schedules it right away.
        return BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFromIgnoredInnerCoroutine(activity, packageName, null));
    }
}
