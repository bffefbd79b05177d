/*
 * Stores the resumption state for a suspending fetchDeclarations call on an ObjectHolder, and
 * re-enters that call with itself as the continuation when resumed.
 */
package app.coroutine3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.shared.ObjectHolder;

import bo.c_2;

public final class FirstSuspendContinuation extends c_2 {
    public ObjectHolder L$0;
    public int label;
    public Object result;
    public final ObjectHolder this$0;

    public FirstSuspendContinuation(ObjectHolder holder, c_2 completion) {
        super(completion);
        this.this$0 = holder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit of label marks this as a resumption of the existing continuation
        // rather than a new call.
        this.label |= 0x80000000;
        Object outcome = this.this$0.fetchDeclarations(null, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : ResultBox.box(outcome);
    }
}
