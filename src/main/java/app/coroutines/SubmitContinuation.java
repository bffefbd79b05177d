/*
 * Resumes Endpoint.submit: invokeSuspend records the result, flags label and re-enters submit with
 * this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class SubmitContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public SubmitContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submit(null, this);
    }
}
