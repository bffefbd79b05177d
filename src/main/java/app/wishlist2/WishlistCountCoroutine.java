/*
 * Suspend lambda that takes an int count and writes it into the wishlist view model's uiState by
 * copying the current WishlistViewState.
 */
package app.wishlist2;

import Mp.F0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WishlistCountCoroutine
extends bo.i_2
implements Function2 {
    public int count;
    public final WishlistViewModel viewModel;

    public WishlistCountCoroutine(WishlistViewModel wishlistViewModel, Zn.c_2 continuation) {
        this.viewModel = wishlistViewModel;
        super(2, continuation);
    }

    @Override
    public final Zn.c_2 create(Object object, Zn.c_2 continuation) {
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
        Zn.c_2 continuation = (Zn.c_2) object2;
        return ((WishlistCountCoroutine) this.create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int newCount = this.count;
        ao.a_2 suspended = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(object);
        F0_2 mutableStateFlow = this.viewModel.uiState;
        Object value;
        // The loop body is empty because the condition does the work: it reads again and builds a
        // new copy until uiState.j returns true.
        while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), WishlistViewState.copy$default((WishlistViewState) value, null, null, newCount, null, 23))) {}
        return Unit.INSTANCE;
    }
}
