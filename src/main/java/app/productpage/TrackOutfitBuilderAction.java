/*
 * Sends the outfit_builder analytics event through the fragment's analytics repository when the
 * current PdpState has an outfit picker state. The state is read once per run, and nothing else is
 * changed.
 */
package app.productpage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackOutfitBuilderAction extends bo.i_2 implements Function2 {
    public final ProductFragment fragment;
    public final n0.a0_2 stateFlow;

    public TrackOutfitBuilderAction(n0.a0_2 mutableState2, ProductFragment productFragment2, Zn.c_2 continuation) {
        super(2, continuation);
        this.stateFlow = mutableState2;
        this.fragment = productFragment2;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        // The first argument is ignored; each new instance captures the same state holder and
        // fragment.
        return new TrackOutfitBuilderAction(this.stateFlow, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackOutfitBuilderAction) create((Jp.C_2) obj, (Zn.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(obj);
        // The value is read at run time, not at construction, so a picker state set afterwards
        // still counts, and a null one sends nothing.
        if (((PdpState) this.stateFlow.getValue()).outfitPickerState != null) {
            this.fragment.getAnalyticsRepository().track("outfit_builder");
        }
        return Unit.a;
    }
}
