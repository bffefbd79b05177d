/*
 * Saved state for a suspended OccasionRepository.fetchRecommendedProducts call; it stores no extra
 * locals.
 */
package app.data.continuation;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OccasionRepository this$0;

    public OwnerContinuation(OccasionRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is set before re-entering, and the outcome is returned as is.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRecommendedProducts(null, this);
    }
}
