/*
 * Gives TertiarySource ordinals a case number for a switch: SecondaryLabel becomes 1, and every
 * other constant stays 0 and so reaches the switch's default.
 */
package app.productcell2;

import com.dorravex.model.theme.plp.TertiarySource;

/** Switch map from {@link TertiarySource} ordinals to case labels. */
public abstract class TertiarySourceSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$plp$TertiarySource;

    static {
        int[] map = new int[TertiarySource.values().length];
        try {
            map[TertiarySource.SecondaryLabel.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$theme$plp$TertiarySource = map;
    }
}
