/*
 * Runs as a coroutine body that reads the current Selections from the held state and reports a
 * selling plan to the callback. For one ordinal it reports null; otherwise it reports the first
 * plan of the variation state. create builds a fresh instance with the same captured values for
 * each run, and invoke chains create and invokeSuspend.
 */
package app.ui.modules;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.vlayout.Selections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SellingPlanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $selections$delegate;
    public final Function1 $this_SellingPlan;
    public final ProductVariationState $variationState;

    public SellingPlanCoroutine(MutableState mutableState, Function1 function1, ProductVariationState productVariationState, Continuation continuation) {
        super(2, continuation);
        this.$selections$delegate = mutableState;
        this.$this_SellingPlan = function1;
        this.$variationState = productVariationState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SellingPlanCoroutine(this.$selections$delegate, this.$this_SellingPlan, this.$variationState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to Jp.C_2 and Zn.c_2, so a wrong type throws ClassCastException
        // before any work is done.
        return ((SellingPlanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Selections selections = (Selections) this.$selections$delegate.getValue();
        // Either clear the selling plan or pick the first one offered.
        switch (selections.ordinal()) {
            // The switch uses the raw ordinal, so reordering the Selections constants changes
            // which one clears the plan.
            case 2:
                this.$this_SellingPlan.invoke((Object) null);
                break;
            default:
                // firstOrNull gives null for an empty plan list, so an empty list also reports
                // null to the callback.
                this.$this_SellingPlan.invoke(kotlin.collections.CollectionsKt.firstOrNull(this.$variationState.getSellingPlans()));
                break;
        }
        return Unit.INSTANCE;
    }
}
