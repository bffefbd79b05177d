/*
 * Continuation for the suspending CartUiState.updateCart: it stores the value a suspension resumes
 * with and a step label, and on resumption calls updateCart again with itself as the continuation.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.errors2.NotInitializedException;

public final class SuspendJContinuation extends ContinuationImpl {

    /**
     * Slot for a CartUiState kept across a suspension; nothing in this class writes it.
     */
    public CartUiState savedState;

    public int label;

    public final CartUiState owner;

    public Object result;

    public SuspendJContinuation(CartUiState cartUiState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cartUiState;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws NotInitializedException {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateCart(null, null, false, this);
    }
}
