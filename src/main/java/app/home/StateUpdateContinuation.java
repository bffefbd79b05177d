/*
 * Coroutine body that writes a received page index into the HomeViewModel's pageState flow. invoke
 * unboxes the number, create stores it in pageIndex on a fresh instance, and invokeSuspend applies
 * it with a compare-and-set retry loop.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.helpers2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int pageIndex;
    public final HomeViewModel this$0;

    public StateUpdateContinuation(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StateUpdateContinuation continuation = new StateUpdateContinuation(this.this$0, completion);
        // Any Number is accepted and truncated by intValue.
        continuation.pageIndex = ((Number)value).intValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int index = ((Number)value).intValue();
        Continuation continuation = (Continuation)completion;
        return ((StateUpdateContinuation)this.create(Integer.valueOf(index), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        int index = this.pageIndex;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(outcome);
        MutableStateFlow pageState = this.this$0.pageState;

        Object current;
        HomepageUiState updated;
        // Retries until no other writer changed the flow between the read and the write, so a
        // concurrent update is never overwritten with stale state.
        do {
            current = pageState.getValue();
            updated = (HomepageUiState)current;
            // Only HomeStateData carries the index; any other HomepageUiState is written back
            // unchanged, and that compare-and-set succeeds on the first pass unless the value
            // changed meanwhile.
            if (updated instanceof HomeStateData) {
                updated = HomeStateData.copy$default((HomeStateData)updated, null, index, 255);
            }
        } while(!pageState.compareAndSet(current, updated));

        return Unit.INSTANCE;
    }
}
