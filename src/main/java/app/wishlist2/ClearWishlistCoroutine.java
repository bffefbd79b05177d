/*
 * Suspend lambda run for each incoming ProductWishlistItem. A non-null item empties the list held
 * in the view model's productIds. It then passes a new AuxData, along with g0.i(viewModel), to
 * F_2.B. A null item changes nothing.
 */
package app.wishlist2;

import Jp.F_2;

import androidx.lifecycle.g0;

import com.dorravex.model.shared.ProductWishlistItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Clears the cached product ids and reloads once a wishlist item arrives.
 */
public final class ClearWishlistCoroutine
extends bo.i_2
implements Function2 {
    /**
     * Set only by create, from the emitted value; it stays null when the emitted item is null.
     */
    public Object item;
    public final WishlistViewModel viewModel;

    public ClearWishlistCoroutine(WishlistViewModel wishlistViewModel, Zn.c_2 continuation) {
        this.viewModel = wishlistViewModel;
        super(2, continuation);
    }

    @Override
    public final Zn.c_2 create(Object object, Zn.c_2 continuation) {
        ClearWishlistCoroutine coroutine = new ClearWishlistCoroutine(this.viewModel, continuation);
        coroutine.item = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object productWishlistItem, Object continuation) {
        return ((ClearWishlistCoroutine) this.create((ProductWishlistItem) productWishlistItem, (Zn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ProductWishlistItem productWishlistItem = (ProductWishlistItem) this.item;
        ao.a_2 suspended = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(object);
        // Null items are skipped entirely, so the list keeps its contents.
        if (productWishlistItem != null) {
            // The list is cleared in place, so anything else holding the same list object also
            // sees it empty. A list that does not support clear throws
            // UnsupportedOperationException.
            WishlistViewModel wishlistViewModel = this.viewModel;
            ((List) wishlistViewModel.productIds.getValue()).clear();
            // Runs only after the clear, and the new AuxData gets the view model and a null
            // continuation.
            F_2.B(g0.i(wishlistViewModel), null, null, new AuxData(wishlistViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
