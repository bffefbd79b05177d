/*
 * Gives ProductCardOrientation ordinals a case number for a switch: VERTICAL 1, HORIZONTAL 2, and
 * any other constant 0.
 */
package app.productcell2;

import com.dorravex.model.theme.product.ProductCardOrientation;

/** Switch map from {@link ProductCardOrientation} ordinals to case labels. */
public abstract class CardOrientationSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation;

    static {
        int[] map = new int[ProductCardOrientation.values().length];
        // Each NoSuchFieldError is swallowed separately, so a constant missing at run time leaves
        // only its own slot at 0.
        try {
            map[ProductCardOrientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[ProductCardOrientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation = map;
    }
}
