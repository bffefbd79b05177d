/*
 * Resumes Endpoint.fetchPaged: invokeSuspend records the result, flags label and re-enters
 * fetchPaged with this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class FetchPagedContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public FetchPagedContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is passed as null or 0.
        return this.this$0.fetchPaged(null, 0, 0, this);
    }
}
