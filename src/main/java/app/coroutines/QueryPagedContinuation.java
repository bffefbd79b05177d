/*
 * Resumes Endpoint.queryPaged: invokeSuspend records the result, flags label and re-enters
 * queryPaged with this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class QueryPagedContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public QueryPagedContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is passed as null or 0.
        return this.this$0.queryPaged(null, 0, 0, null, null, this);
    }
}
