/*
 * Suspend lambda that takes an int count and writes it into the wishlist view model's uiState by
 * copying the current WishlistViewState.
 */
package app.wishlist2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WishlistCountCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public int count;
    public final WishlistViewModel viewModel;

    public WishlistCountCoroutine(WishlistViewModel wishlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wishlistViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        WishlistCountCoroutine coroutine = new WishlistCountCoroutine(this.viewModel, continuation);
        // The argument must be a Number. Its int value is stored so the new instance carries the
        // count into invokeSuspend.
        coroutine.count = ((Number) object).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Converting through intValue truncates a non-integer Number, so 3.9 arrives as 3.
        int intValue = ((Number) object).intValue();
        Continuation continuation = (Continuation) object2;
        return ((WishlistCountCoroutine) this.create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int newCount = this.count;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        MutableStateFlow mutableStateFlow = this.viewModel.getUiState();
        Object value;
        // The loop body is empty because the condition does the work: it reads again and builds a
        // new copy until compareAndSet returns true.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), copyWithCount((WishlistViewState) value, newCount))) {}
        return Unit.INSTANCE;
    }

    // The state with only the basket count replaced.
    private static WishlistViewState copyWithCount(WishlistViewState state, int count) {
        return state.copy(state.isLoading(), state.getItems(), state.getUpsell(), count, state.getCartResult());
    }
}
