/*
 * Resumes Endpoint.loadPaged: invokeSuspend records the result, flags label and re-enters
 * loadPaged with this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class LoadPagedContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public LoadPagedContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPaged(null, 0, 0, this);
    }
}
