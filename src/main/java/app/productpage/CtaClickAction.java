/*
 * first and second change type with id: for 0 they are a Function1 and a CtaState, and for any
 * other id they are a PdpState and a Function0.
 */
package app.productpage;

import com.dorravex.model.theme.plp.CtaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler for the CTA section: either forwards the CTA action, or runs the callback
 * once a variation is selected.
 */
public final class CtaClickAction implements Function0 {
    public final Object first;
    public final Object second;
    public final int id;

    public CtaClickAction(final int id, final Object first, final Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            case 0:
                ((Function1)this.first).invoke((this.second != null ? ((CtaState)this.second).getAction() : null));
                return Unit.INSTANCE;
        }
        PdpState productDetailViewModel = (PdpState)this.first;
        Function0 onToggleAlert = (Function0)this.second;
        // Only a non-null selected variation lets onToggleAlert run; with none selected, the click
        // does nothing.
        Object restockItemId = productDetailViewModel.getUserPageInputData().getSelectedVariation();
        boolean isAvailable = restockItemId != null;
        if (isAvailable) {
            onToggleAlert.invoke();
        }
        return Unit.INSTANCE;
    }
}
