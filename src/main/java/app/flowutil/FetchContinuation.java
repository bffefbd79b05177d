/*
 * Keeps the resume state of ActivityKeyDispatcher.fetch: the label, the last result, a saved
 * boolean in Z$0 and two saved Strings in L$1 and L$2.
 */
package app.flowutil;

/**
 * Suspension state for ActivityKeyDispatcher.fetch.
 */
public final class FetchContinuation extends bo.c_2 {
    public boolean Z$0;
    public int label;
    public Object result;
    public String L$1;
    public String L$2;
    public final ActivityKeyDispatcher this$0;

    public FetchContinuation(ActivityKeyDispatcher providerRegistryStore2, bo.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = providerRegistryStore2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the top bit of label is set, so its low bits survive; fetch is then re-entered with
        // null, null and false plus this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, null, false, this);
    }
}
