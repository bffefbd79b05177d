/*
 * Captures the arguments of one ProductComposables.drawOptionSelector call so the call can be made
 * later through a two-argument function. The constructor only stores the ten values. invoke
 * forwards them in the captured order, adding the n0.l value it receives as its first argument and
 * a freshly computed flags int.
 */
package app.ui.modules;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.vlayout.OptionDisplayType;
import com.dorravex.model.vlayout.VOptionsSelector;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsSelectorLambda implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final boolean $isSelected;
    public final Function1 $onOptionSelected;
    public final Map $options;
    public final OptionDisplayType $optionsDisplayType;
    public final ProductVariationState $state;
    public final VOptionsSelector $this_drawOptionSelector;
    public final String $title;
    public final Modifier $modifier;

    public OptionsSelectorLambda(Modifier $modifier, VOptionsSelector $this_drawOptionSelector, String $title, Map $options, boolean $isSelected, boolean $enabled, OptionDisplayType $optionsDisplayType, ProductVariationState $state, Function1 $onOptionSelected, int $changed) {

        this.$modifier = $modifier;
        this.$this_drawOptionSelector = $this_drawOptionSelector;
        this.$title = $title;
        this.$options = $options;
        this.$isSelected = $isSelected;
        this.$enabled = $enabled;
        this.$optionsDisplayType = $optionsDisplayType;
        this.$state = $state;
        this.$onOptionSelected = $onOptionSelected;
        this.$$changed = $changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast to Number and its int value discarded. A non-Number there
        // throws ClassCastException and null throws NullPointerException, both before
        // drawOptionSelector runs.
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // The stored $$changed has its lowest bit forced on before it goes through n0.b_2.E. For
        // example, a stored 6 is passed as 7, and a stored 7 stays 7.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ProductComposables.drawOptionSelector(this.$modifier, this.$this_drawOptionSelector, this.$title, this.$options, this.$isSelected, this.$enabled, this.$optionsDisplayType, this.$state, this.$onOptionSelected, composer, $dirty);
        return Unit.INSTANCE;
    }
}
