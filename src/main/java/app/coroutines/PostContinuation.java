/*
 * Resumes Endpoint.post: invokeSuspend records the result, flags label and re-enters post with
 * this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class PostContinuation extends c_2 {
    public int label;
    public Object result;
    /**
     * The Endpoint whose post is re-entered, fixed at construction.
     */
    public final /* synthetic */ Endpoint this$0;

    public PostContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.post(null, this);
    }
}
