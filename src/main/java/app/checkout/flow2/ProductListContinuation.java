/*
 * Saved frame for PlpModuleDataLoader.fetchProductRecommendations; resuming stores the result, ORs
 * the sign bit into label and re-enters that method with null arguments and this frame.
 */
package app.checkout.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductListContinuation extends ContinuationImpl {
    public final PlpModuleDataLoader owner;
    public Object result;
    public int label;

    public ProductListContinuation(PlpModuleDataLoader plpModuleDataLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = plpModuleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProductRecommendations(null, null, this);
    }
}
