/*
 * Resumes Endpoint.get: invokeSuspend records the result, flags label and re-enters get with this
 * continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class GetContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public GetContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is passed as null; only this continuation carries state.
        return this.this$0.get(null, this);
    }
}
