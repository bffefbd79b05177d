/*
 * Carries the state of a suspended NetworkCacheBase.refresh coroutine. On resumption,
 * invokeSuspend keeps the delivered value in result and calls refresh on this$0 again, passing
 * itself as the continuation. NotInitializedException from refresh propagates unchanged.
 */
package app.continuation;

import app.errors2.NotInitializedException;

public final class RefreshContinuation extends bo.c_2 {

    public Object result;
    public int label;
    public final NetworkCacheBase this$0;

    public RefreshContinuation(NetworkCacheBase networkCacheBase, bo.c_2 completion) {
        super(completion);
        this.this$0 = networkCacheBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NotInitializedException {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(false, null, this);
    }
}
