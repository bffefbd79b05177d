/*
 * Resumes Endpoint.refresh: invokeSuspend records the result, flags label and re-enters refresh
 * with this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class RefreshContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public RefreshContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(this);
    }
}
