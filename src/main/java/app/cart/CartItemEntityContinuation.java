/*
 * Holds a suspended CartRepository.updateCartLine call's cart item, repository and flags, so
 * invokeSuspend can store the awaited result and re-enter that call with this object.
 */
package app.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dorravex.model.shared.cart.CartItemEntity;

public final class CartItemEntityContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public CartItemEntityContinuation(CartRepository owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // Mark as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        // Every argument but this object is null, so the resumed call rests on the fields saved
        // here.
        return CartRepository.updateCartLine(this.owner,
                null,
                null,
                null,
                this);
    }

    public final CartRepository owner;
    public CartItemEntity cartItem;
    public CartRepository cartRepo;
}
