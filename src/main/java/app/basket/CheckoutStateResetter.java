/*
 * Coroutine body that sets the basket's payment state back to IDLE. It is built through create
 * with the view model, started by invoke with a scope and continuation, and run once by
 * invokeSuspend, which updates basketStateFlow atomically and never suspends.
 */
package app.basket;

import app.basket2.PaymentState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Resets the payment state of the basket view state back to IDLE.
 */
public final class CheckoutStateResetter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BasketViewModel viewModel;

    public CheckoutStateResetter(BasketViewModel basketViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = basketViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckoutStateResetter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the resume value.
        return ((CheckoutStateResetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so no state is written in that case.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.basketStateFlow;
        // Compare-and-set retry loop: if another writer changes the state between the read and the
        // write, compareAndSet fails and the copy is rebuilt from the newer value, so that
        // concurrent update is kept.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Builds a new ViewState from the current one with PaymentState.IDLE supplied for the
            // payment state.
            ViewState state = (ViewState) value;
            Object newValue = state.copy(state.isLoading(), state.getCartItems(), state.getCartTotal(), state.getCartSlots(), state.getCheckoutUrl(), state.getLoyalty(), state.getUpsellProducts(), state.getRecommendedProducts(), PaymentState.IDLE, state.getCartResult(), state.getLiquidCheckoutError());
            if (mutableStateFlow.compareAndSet(value, newValue)) {
                return Unit.INSTANCE;
            }
        }
    }
}
