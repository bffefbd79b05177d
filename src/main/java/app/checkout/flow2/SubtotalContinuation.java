/*
 * Saved frame for PlpModuleDataLoader.fetchProductByHandle: resuming stores the result, sets
 * label's sign bit and calls fetchProductByHandle again with null and this frame.
 */
package app.checkout.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubtotalContinuation extends ContinuationImpl {
    public final PlpModuleDataLoader owner;
    public Object result;
    public int label;

    public SubtotalContinuation(PlpModuleDataLoader plpModuleDataLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = plpModuleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProductByHandle(null, this);
    }
}
