/*
 * Suspend predicate over ProductState that returns true when the product's id is absent from the
 * list given at construction.
 */
package app.wishlist2;

import com.dorravex.model.shared.product.ProductState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Matches products whose id is not in the given list.
 */
public final class ProductNotInWishlistPredicate
extends bo.i_2
implements Function2 {
    public Object state;
    /**
     * Held by reference, so changes made to the list later change the result of later calls.
     */
    public final List productIds;

    public ProductNotInWishlistPredicate(List list, Zn.c_2 continuation) {
        this.productIds = list;
        super(2, continuation);
    }

    @Override
    public final Zn.c_2 create(Object object, Zn.c_2 continuation) {
        // Each call gets a new instance that shares the same list, so one predicate can be applied
        // to many products.
        ProductNotInWishlistPredicate predicate = new ProductNotInWishlistPredicate(this.productIds, continuation);
        predicate.state = object;
        return predicate;
    }

    @Override
    public final Object invoke(Object productState, Object continuation) {
        return ((ProductNotInWishlistPredicate) this.create((ProductState) productState, (Zn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ProductState productState = (ProductState) this.state;
        ao.a_2 suspended = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(object);
        // Ids match through List.contains, which uses equals. A null state throws
        // NullPointerException, and an empty list makes every product match.
        return !this.productIds.contains(productState.getId());
    }
}
