/*
 * Resumes Endpoint.send: invokeSuspend records the result, flags label and re-enters send with
 * this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class SendContinuation extends c_2 {
    public int label;
    public Object result;
    /**
     * The Endpoint whose send is re-entered, fixed at construction.
     */
    public final /* synthetic */ Endpoint this$0;

    public SendContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(null, this);
    }
}
