/*
 * Lookup table from ProductCardOrientation ordinal to switch case number: VERTICAL maps to 1 and
 * HORIZONTAL to 2, and any other or missing constant leaves 0, which reaches the default branch.
 */
package app.productcell;

import com.dorravex.model.theme.product.ProductCardOrientation;

public abstract class ProductCardOrientationSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation;

    static {
        int[] mappings = new int[ProductCardOrientation.values().length];
        try {
            mappings[ProductCardOrientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[ProductCardOrientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation = mappings;
    }
}
