/*
 * Two-argument suspend lambda that hands the work of ignoring an app to a child coroutine. invoke
 * or create builds a copy carrying activity and packageName and stores the received scope on it.
 * invokeSuspend then calls BuildersKt.async in that scope with a new MoveToIgnoredInnerCoroutine
 * and returns the resulting Deferred without waiting on it. This class makes no list or database
 * changes.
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
 * Outer step for ignoring an app. It keeps the scope it is given and passes a new
 * MoveToIgnoredInnerCoroutine with it to BuildersKt.async.
 */
@DebugMetadata(c = "com.selvinix.notificationsaver.MainActivity$appMoveToIgnored$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class MoveToIgnoredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Held as Object and cast only inside invokeSuspend, so a value that is not a CoroutineScope
    // fails there with a ClassCastException.
    public Object scope;
    public final MainActivity activity;
    public final String packageName;

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        MoveToIgnoredCoroutine coroutine = new MoveToIgnoredCoroutine(activity, packageName, (Continuation) continuation);
        // scope must be set before invokeSuspend runs, because it casts it to CoroutineScope.
        coroutine.scope = coroutineScope;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    public MoveToIgnoredCoroutine(MainActivity activity, String packageName, Continuation<? super MoveToIgnoredCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        MoveToIgnoredCoroutine coroutine = new MoveToIgnoredCoroutine(activity, packageName, (Continuation) continuation);
        // create does the same scope hand-off as invoke, but returns the copy without running it.
        coroutine.scope = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With the unit value from invoke, this does not throw.
        ResultKt.throwOnFailure(result);
        return BuildersKt.async((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveToIgnoredInnerCoroutine(activity, packageName, null));
    }
}
