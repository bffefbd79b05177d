/*
 * Continuation that records the resumed value, flags the state as resumed and re-enters the
 * owner's load so it can pick up from the saved state.
 */
package app.coroutines2;

import bo.c_2;

public final class StateMachineContinuation extends c_2 {

    public final ShopableInstagramRepository owner;
    public Object result;

    public int state;

    public StateMachineContinuation(ShopableInstagramRepository shopableInstagramRepository, c_2 continuation) {
        super(continuation);
        this.owner = shopableInstagramRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call so the state machine continues where it stopped.
        this.state |= Integer.MIN_VALUE;
        // Passes itself as the continuation, so the stored result and the flagged state travel
        // back into load with it.
        return this.owner.load(0, this, null, null);
    }
}
