/*
 * Runs as a coroutine body that reads the current Selections from the held state and reports a
 * selling plan to the callback. For one ordinal it reports null; otherwise it reports the first
 * plan of the variation state. create builds a fresh instance with the same captured values for
 * each run, and invoke chains create and invokeSuspend.
 */
package app.ui.modules;

import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.vlayout.Selections;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SellingPlanCoroutine extends bo.i_2 implements Function2 {
    public final n0.a0_2 $selections$delegate;
    public final Function1 $this_SellingPlan;
    public final ProductVariationState $variationState;

    public SellingPlanCoroutine(n0.a0_2 mutableState, Function1 function1, ProductVariationState productVariationState, Zn.c_2 continuation) {
        super(2, continuation);
        this.$selections$delegate = mutableState;
        this.$this_SellingPlan = function1;
        this.$variationState = productVariationState;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        return new SellingPlanCoroutine(this.$selections$delegate, this.$this_SellingPlan, this.$variationState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to Jp.C_2 and Zn.c_2, so a wrong type throws ClassCastException
        // before any work is done.
        return ((SellingPlanCoroutine) create((Jp.C_2) obj, (Zn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(obj);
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
