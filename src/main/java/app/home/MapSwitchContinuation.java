/*
 * Coroutine body that forwards each received map into the HomeViewModel as a MapStateUpdate with
 * variant 1. invoke creates a fresh instance holding the map via create and runs invokeSuspend at
 * once. There is no emptiness check, so an empty map still triggers an update.
 */
package app.home;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.helpers2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MapSwitchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final HomeViewModel this$0;

    public MapSwitchContinuation(HomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MapSwitchContinuation continuation = new MapSwitchContinuation(this.this$0, completion);
        continuation.data = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MapSwitchContinuation)this.create((Map)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Map data = (Map)this.data;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume outcome is rethrown here, so no update is sent.
        AppUtils.throwIfFailure(outcome);
        // Variant 1 keeps this update apart from the variant 0 sent by MapUpdateContinuation, even
        // when both carry the same map.
        HomeViewModel.update(this.this$0, new MapStateUpdate(1, data));
        return Unit.INSTANCE;
    }
}
