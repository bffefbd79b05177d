/*
 * Holds a suspended CartRepository.refreshCartPrice call's store key, cart, repository and flags,
 * so invokeSuspend can record the awaited result and re-enter that call with this object.
 */
package app.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dorravex.model.shared.cart.CartEntity;

public final class CartStoreContinuation extends ContinuationImpl {
    public Object result;
    public int flags;

    public final CartRepository owner;
    public CartRepository cartRepo;
    public String storeKey;


    public CartStoreContinuation(CartRepository owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // Mark as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        // Both other arguments are null, so what the resumed call needs comes from this object's
        // saved fields.
        return CartRepository.refreshCartPrice(this.owner,
                null,
                null,
                this);
    }

    public CartEntity cart;
}
