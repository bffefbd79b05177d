/*
 * Holds a suspended CartRepository.replaceCartItems call's items, cart, repository and flags, so
 * that call can continue once a result arrives.
 */
package app.cart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dorravex.model.shared.cart.CartEntity;

import java.util.List;

public final class CartEntityContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int flags;
    public final CartRepository owner;
    public CartEntity cart;
    public CartRepository cartRepo;

    public CartEntityContinuation(CartRepository owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        // Mark as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        // Every argument but this object is null, so the resumed call rests on the fields saved
        // here before it suspended.
        return CartRepository.replaceCartItems(this.owner,
                null,
                null,
                null,
                this);
    }
}
