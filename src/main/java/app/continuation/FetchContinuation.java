/*
 * Carries the state of a suspended NetworkCacheBase.fetch coroutine. On resumption, invokeSuspend
 * stores the delivered value in result and re-enters fetch on this$0, passing itself as the
 * continuation. Any NotInitializedException from fetch propagates to the caller.
 */
package app.continuation;

import app.errors2.NotInitializedException;

public final class FetchContinuation extends bo.c_2 {
    public NetworkCacheBase savedCache;
    public Object result;
    public int label;
    public final NetworkCacheBase this$0;

    public FetchContinuation(NetworkCacheBase networkCacheBase, bo.c_2 completion) {
        super(completion);
        this.this$0 = networkCacheBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NotInitializedException {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(false, null, this);
    }
}
