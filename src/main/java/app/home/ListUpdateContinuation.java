/*
 * Coroutine body that receives a list and, when it is not empty, pushes a ComposeLambda2 state
 * update keyed by $key into the HomeViewModel. create copies the captured view model and key into
 * a fresh instance and stores the incoming list on it. invoke builds that instance and runs
 * invokeSuspend at once, so each emission gets its own object.
 */
package app.home;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.bundle.ComposeLambda2;
import kotlin.coroutines.Continuation;
import app.helpers2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final String $key;
    public final HomeViewModel this$0;

    public ListUpdateContinuation(HomeViewModel viewModel, String key, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ListUpdateContinuation continuation = new ListUpdateContinuation(this.this$0, this.$key, completion);
        continuation.items = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ListUpdateContinuation)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        List items = (List)this.items;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume outcome holds a failure, before any state is touched.
        AppUtils.throwIfFailure(outcome);
        // An empty list leaves the view model state unchanged; the result is Unit either way.
        if (!items.isEmpty()) {
            HomeViewModel.update(this.this$0, new ComposeLambda2(this.$key, items, this.this$0, 14));
        }

        return Unit.INSTANCE;
    }
}
