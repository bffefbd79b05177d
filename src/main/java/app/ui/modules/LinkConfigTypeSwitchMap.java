/*
 * Builds a LinkConfigType ordinal table at class initialisation: BuyNow reads 1, AddToBasket reads
 * 2, and every other constant reads 0. The array is sized from values(), so any ordinal indexes
 * it.
 */
package app.ui.modules;

import com.dorravex.model.theme.base.LinkConfigType;

// Maps enum ordinals to the case indices used by switch statements.
public abstract class LinkConfigTypeSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$base$LinkConfigType;

    static {
        int[] is = new int[LinkConfigType.values().length];
        try {
            is[LinkConfigType.BuyNow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LinkConfigType.AddToBasket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$base$LinkConfigType = is;
    }
}
