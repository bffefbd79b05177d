/*
 * Coroutine body that forwards each received map into the HomeViewModel as a MapStateUpdate with
 * variant 0. invoke creates a fresh instance holding the map via create and runs invokeSuspend at
 * once. Unlike the list variant there is no emptiness check, so an empty map still triggers an
 * update.
 */
package app.home;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.helpers2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MapUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final HomeViewModel this$0;

    public MapUpdateContinuation(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MapUpdateContinuation continuation = new MapUpdateContinuation(this.this$0, completion);
        continuation.data = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MapUpdateContinuation)this.create((Map)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Map data = (Map)this.data;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume outcome is rethrown here, so no update is sent.
        AppUtils.throwIfFailure(outcome);
        // Variant 0 keeps this update apart from the variant 1 sent by MapSwitchContinuation, even
        // when both carry the same map.
        HomeViewModel.update(this.this$0, new MapStateUpdate(0, data));
        return Unit.INSTANCE;
    }
}
