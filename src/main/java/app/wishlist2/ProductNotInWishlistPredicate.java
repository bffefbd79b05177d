/*
 * Suspend predicate over ProductState that returns true when the product's id is absent from the
 * list given at construction.
 */
package app.wishlist2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.dorravex.model.shared.product.ProductState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Matches products whose id is not in the given list.
 */
public final class ProductNotInWishlistPredicate
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object state;
    /**
     * Held by reference, so changes made to the list later change the result of later calls.
     */
    public final List productIds;

    public ProductNotInWishlistPredicate(List list, Continuation continuation) {
        super(2, continuation);
        this.productIds = list;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call gets a new instance that shares the same list, so one predicate can be applied
        // to many products.
        ProductNotInWishlistPredicate predicate = new ProductNotInWishlistPredicate(this.productIds, continuation);
        predicate.state = object;
        return predicate;
    }

    @Override
    public final Object invoke(Object productState, Object continuation) {
        return ((ProductNotInWishlistPredicate) this.create((ProductState) productState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ProductState productState = (ProductState) this.state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // Ids match through List.contains, which uses equals. A null state throws
        // NullPointerException, and an empty list makes every product match.
        return !this.productIds.contains(productState.getId());
    }
}
