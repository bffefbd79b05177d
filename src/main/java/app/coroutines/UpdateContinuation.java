/*
 * Resumes Endpoint.update: invokeSuspend records the result, flags label and re-enters update with
 * this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class UpdateContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public UpdateContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All four leading arguments are passed as null; only the continuation carries state.
        return this.this$0.update(null, null, null, null, this);
    }
}
