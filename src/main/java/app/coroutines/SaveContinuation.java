/*
 * Resumes Endpoint.save: invokeSuspend records the result, flags label and re-enters save with
 * this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class SaveContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public SaveContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The other arguments are passed as null and false; only the continuation carries state.
        return this.this$0.save(null, null, false, null, null, this);
    }
}
