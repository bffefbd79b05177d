/*
 * Records the value it is resumed with and re-enters ResumableStep.runA with a null first argument
 * and itself, so runA reaches the saved result, label and savedStep through this object.
 */
package app.coroutine4;

import app.errors2.NotInitializedException;

import bo.c_2;

public final class ResumeStateA extends c_2 {
    public ResumableStep savedStep;
    public Object result;
    public int label;
    public final ResumableStep owner;
    public ResumeStateA(ResumableStep owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) throws NotInitializedException {
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.runA(null, this);
    }
}
