/*
 * Holds the state of a suspended call to CoroutineSource.suspendStep. Each resume stores the
 * delivered result, sets the resuming flag and re-enters suspendStep with this object, so that the
 * call can continue from where it stopped.
 */
package app.continuation2;

import app.coroutine2.CoroutineSource;

import app.errors2.NotInitializedException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpstreamContinuation extends ContinuationImpl {
    public CoroutineSource upstream;
    public Object result;
    public int stateFlags;
    public final CoroutineSource owner;

    public UpstreamContinuation(CoroutineSource source, ContinuationImpl completion) {
        super(completion);
        this.owner = source;
    }

    @Override
    public Object invokeSuspend(Object result) throws NotInitializedException {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.suspendStep(null, this);
    }
}
