/*
 * Suspend lambda run for each incoming ProductWishlistItem. A non-null item empties the list held
 * in the view model's productIds. It then passes a new AuxData, along with g0.i(viewModel), to
 * F_2.B. A null item changes nothing.
 */
package app.wishlist2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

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
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Set only by create, from the emitted value; it stays null when the emitted item is null.
     */
    public Object item;
    public final WishlistViewModel viewModel;

    public ClearWishlistCoroutine(WishlistViewModel wishlistViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = wishlistViewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ClearWishlistCoroutine coroutine = new ClearWishlistCoroutine(this.viewModel, continuation);
        coroutine.item = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object productWishlistItem, Object continuation) {
        return ((ClearWishlistCoroutine) this.create((ProductWishlistItem) productWishlistItem, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ProductWishlistItem productWishlistItem = (ProductWishlistItem) this.item;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Null items are skipped entirely, so the list keeps its contents.
        if (productWishlistItem != null) {
            // The list is cleared in place, so anything else holding the same list object also
            // sees it empty. A list that does not support clear throws
            // UnsupportedOperationException.
            WishlistViewModel wishlistViewModel = this.viewModel;
            ((List) wishlistViewModel.getProductIds().getValue()).clear();
            // Runs only after the clear, and the new AuxData gets the view model and a null
            // continuation.
            F_2.B(g0.i(wishlistViewModel), null, null, new AuxData(wishlistViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
