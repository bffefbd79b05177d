/*
 * Resumes BrandFavouritesStore.fetchBrandMenu after a suspension: invokeSuspend saves the
 * delivered value in result, sets the top bit of state, and re-enters fetchBrandMenu with null and
 * this object.
 */
package app.brands.api;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final BrandFavouritesStore stateMachine;
    public int state;

    public SuspendContinuation(BrandFavouritesStore stateMachine, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        state |= Integer.MIN_VALUE;
        return stateMachine.fetchBrandMenu(null, this);
    }
}
