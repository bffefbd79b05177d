/*
 * Coroutine body that checks the product view state once: if its cartResult holder yields a
 * DbResult, it calls onMatch, and otherwise it does nothing.
 */
package app.filter;

import Jp.C_2;

import app.action.SingleUseHolder;
import app.base.AbstractBase;
import app.base.DbResult;

import app.helpers2.l;

import n0.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductStateCheckCoroutine extends bo.i_2 implements Function2 {
    public final Function0 onMatch;
    public final a0_2 stateHolder;

    public ProductStateCheckCoroutine(Zn.c_2 continuation, Function0 function0, a0_2 state) {
        super(2, continuation);
        this.stateHolder = state;
        this.onMatch = function0;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        // The new instance shares the same callback and state holder; the first argument is
        // ignored.
        return new ProductStateCheckCoroutine(continuation, this.onMatch, this.stateHolder);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductStateCheckCoroutine) create((C_2) obj, (Zn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;
        l.Y(obj);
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
