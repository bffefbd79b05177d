/*
 * Resumes Endpoint.fetchAt: invokeSuspend records the result, flags label and re-enters fetchAt
 * with this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class FetchAtContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public FetchAtContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation goes second, after the int, with null in the last two slots.
        return this.this$0.fetchAt(0, this, null, null);
    }
}
