/*
 * Carries the state of a suspended PreferencesStorage.clearAll coroutine. Each resumption stores
 * the delivered value in result and calls clearAll on owner again, handing over this object as its
 * continuation.
 */
package app.customer;

public final class LoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final PreferencesStorage owner;

    public LoaderContinuation(PreferencesStorage preferencesStorage, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = preferencesStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearAll(this);
    }
}
