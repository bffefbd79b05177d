/*
 * Continuation for ActivityLambda.process: it stores the value a suspension resumes with and a
 * step label, and re-enters process with null and itself as the continuation.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.errors2.NotInitializedException;

public final class SuspendDContinuation extends ContinuationImpl {

    /**
     * savedState and savedFlag hold values kept across a suspension; only result and label are
     * written in this class.
     */
    public ActivityLambda savedState;

    public boolean savedFlag;
    public Object result;

    public int label;

    public final ActivityLambda owner;

    public SuspendDContinuation(ActivityLambda shopViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = shopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NotInitializedException {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
