/*
 * Builds a lookup from VennStyles ordinal to a switch case number: Euler 1, Cardano 2, Einstein 3,
 * all other constants 0; a missing constant leaves its slot at 0 rather than failing.
 */
package auth2;

import com.dorravex.model.theme.VennStyles;

public abstract class VennStylesSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$VennStyles;

    static {
        int[] mapping = new int[VennStyles.values().length];
        try {
            mapping[VennStyles.Euler.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Cardano.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VennStyles.Einstein.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$VennStyles = mapping;
    }
}
