/*
 * Resumes Endpoint.search: invokeSuspend records the result, flags label and re-enters search with
 * this continuation.
 */
package app.coroutines;

import api.Endpoint;
import bo.c_2;

public final class SearchContinuation extends c_2 {
    public int label;
    public Object result;
    public final /* synthetic */ Endpoint this$0;

    public SearchContinuation(Endpoint endpoint, c_2 completion) {
        super(completion);
        this.this$0 = endpoint;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the low bits and sets the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.search(null, 0, null, null, null, this);
    }
}
