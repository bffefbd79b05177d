/*
 * Runs a ResultCallback once as a two-argument suspend lambda that completes immediately with
 * Unit.
 */
package app.product.ui2;

import app.icons.ResultCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvokeActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultCallback action;
    public InvokeActionLambda(ResultCallback action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a fresh instance bound to the caller's continuation; the two share only
        // the callback, and the incoming value is discarded.
        return (Continuation)(new InvokeActionLambda( this.action,continuation));
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body synchronously on the fresh copy, without suspending.
        return ((InvokeActionLambda)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the callback can run.
        ResultKt.throwOnFailure($result);
        this.action.invoke();
        return Unit.INSTANCE;

    }
}
