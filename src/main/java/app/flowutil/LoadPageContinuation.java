/*
 * Keeps the resume state of ActivityKeyDispatcher.loadPage, including one saved String in L$1, and
 * on resume hands itself back to loadPage.
 */
package app.flowutil;

/**
 * Suspension state for ActivityKeyDispatcher.loadPage.
 */
public final class LoadPageContinuation extends bo.c_2 {
    public int label;
    public Object result;
    public String L$1;
    public final ActivityKeyDispatcher this$0;

    public LoadPageContinuation(ActivityKeyDispatcher providerRegistryStore2, bo.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = providerRegistryStore2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the top bit of label is set, so its low bits survive; loadPage is re-entered with a
        // null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(null, this);
    }
}
