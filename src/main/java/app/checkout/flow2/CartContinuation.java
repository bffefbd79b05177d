/*
 * Saved frame for ConstraintLayoutUtils.loadCart: resuming stores the result, ORs the sign bit
 * into label and calls loadCart again with this frame.
 */
package app.checkout.flow2;

import app.cardsupport.ConstraintLayoutUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CartContinuation extends ContinuationImpl {
    public final ConstraintLayoutUtils owner;
    public Object result;
    public int label;

    public CartContinuation(ConstraintLayoutUtils constraintLayoutUtils, ContinuationImpl continuation) {
        super(continuation);
        this.owner = constraintLayoutUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCart(this);
    }
}
