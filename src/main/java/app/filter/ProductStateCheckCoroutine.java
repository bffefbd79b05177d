/*
 * Coroutine body that checks the product view state once: if its cartResult holder yields a
 * DbResult, it calls onMatch, and otherwise it does nothing.
 */
package app.filter;

import kotlinx.coroutines.CoroutineScope;

import app.action.SingleUseHolder;
import app.base.AbstractBase;
import app.base.DbResult;


import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductStateCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onMatch;
    public final MutableState stateHolder;

    public ProductStateCheckCoroutine(kotlin.coroutines.Continuation continuation, Function0 function0, MutableState state) {
        super(2, continuation);
        this.stateHolder = state;
        this.onMatch = function0;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance shares the same callback and state holder; the first argument is
        // ignored.
        return new ProductStateCheckCoroutine(continuation, this.onMatch, this.stateHolder);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductStateCheckCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Reads the current state value when the body runs, not when the coroutine was created.
        SingleUseHolder singleUseHolder = ((ProductViewState) this.stateHolder.getValue()).cartResult;
        if (singleUseHolder != null) {
            AbstractBase abstractBase = (AbstractBase) singleUseHolder.take();
            // A null holder, a null taken value or any AbstractBase other than a DbResult skips
            // onMatch.
            if (abstractBase != null && (abstractBase instanceof DbResult)) {
                this.onMatch.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
