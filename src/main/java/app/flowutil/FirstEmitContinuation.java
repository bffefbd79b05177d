/*
 * Keeps the resume state of RestockFlowHandler.emit, meaning the label, the last result and the
 * handler, and on resume hands itself back to that emit.
 */
package app.flowutil;

import app.productlist.RestockFlowHandler;

/**
 * Suspension state for RestockFlowHandler.emit.
 */
public final class FirstEmitContinuation extends bo.c_2 {
    public int label;
    public Object result;
    public final RestockFlowHandler this$0;

    public FirstEmitContinuation(RestockFlowHandler restockFlowHandler2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = restockFlowHandler2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit leaves the low bits of label as they were; emit then gets null as
        // its value and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
