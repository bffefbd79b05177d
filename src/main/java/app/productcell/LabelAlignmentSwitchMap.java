/*
 * Lookup table from LabelAlignment ordinal to switch case number: only Start maps to 1, and every
 * other alignment, or Start missing at runtime, leaves 0 for the default branch.
 */
package app.productcell;

import com.dorravex.model.theme.base.LabelAlignment;

public abstract class LabelAlignmentSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LabelAlignment;

    static {
        int[] mappings = new int[LabelAlignment.values().length];
        try {
            mappings[LabelAlignment.Start.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$theme$base$LabelAlignment = mappings;
    }
}
