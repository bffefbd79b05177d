/*
 * Saved state for a suspended OccasionRepository.findProductsById call, with L$0 as a String slot
 * for it.
 */
package app.data.continuation;

public final class KeyedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final OccasionRepository this$0;

    public KeyedContinuation(OccasionRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is set before re-entry, and the result of findProductsById is returned
        // unwrapped.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findProductsById(null, null, this);
    }
}
