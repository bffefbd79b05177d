/*
 * Continuation for SortHelper.sortSecond: it stores the resumed value and a step label, then
 * re-enters sortSecond with null arguments and itself as the continuation.
 */
package app.sort;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortDContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SortHelper owner;

    public SortDContinuation(SortHelper sortHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sortHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sortSecond(null, null, null, this);
    }
}
