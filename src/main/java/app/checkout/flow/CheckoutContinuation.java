/*
 * Resumes a suspended RuleSetApi.fetch call: it stores the outcome, marks the resumption, and
 * calls fetch on the stored handler again with itself as the continuation.
 */
package app.checkout.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for RuleSetApi.fetch
public final class CheckoutContinuation extends ContinuationImpl {
    public RuleSetApi L$0;
    public String L$1;
    public int label;
    public Object result;

    public final RuleSetApi handler;

    public CheckoutContinuation(RuleSetApi controller, ContinuationImpl continuation) {
        super(continuation);
        this.handler = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so fetch can tell a re-entry
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return handler.fetch(null, null, this);
    }
}
