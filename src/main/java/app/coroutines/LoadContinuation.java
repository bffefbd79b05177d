/*
 * Resumes Endpoint.load: invokeSuspend records the result, flags label and re-enters load with
 * this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class LoadContinuation extends c_2 {
    public int label;
    public Object result;
    /**
     * The Endpoint whose load is re-entered, fixed at construction.
     */
    public final /* synthetic */ Endpoint this$0;

    public LoadContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
