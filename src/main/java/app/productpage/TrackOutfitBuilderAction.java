/*
 * Sends the outfit_builder analytics event through the fragment's analytics repository when the
 * current PdpState has an outfit picker state. The state is read once per run, and nothing else is
 * changed.
 */
package app.productpage;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackOutfitBuilderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductFragment fragment;
    public final MutableState stateFlow;

    public TrackOutfitBuilderAction(MutableState mutableState2, ProductFragment productFragment2, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = mutableState2;
        this.fragment = productFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; each new instance captures the same state holder and
        // fragment.
        return new TrackOutfitBuilderAction(this.stateFlow, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackOutfitBuilderAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is read at run time, not at construction, so a picker state set afterwards
        // still counts, and a null one sends nothing.
        if (((PdpState) this.stateFlow.getValue()).getOutfitPickerState() != null) {
            this.fragment.getAnalyticsRepository().track("outfit_builder");
        }
        return Unit.INSTANCE;
    }
}
