/*
 * Maps ProductCardOrientation ordinals to switch labels: VERTICAL gets 1, HORIZONTAL gets 2, and
 * any other constant keeps 0.
 */
package app.productcell6;

import com.dorravex.model.theme.product.ProductCardOrientation;

// Lookup table from ProductCardOrientation ordinals to switch case labels.
public abstract class CardOrientationSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation;

    static {
        int[] switchMap = new int[ProductCardOrientation.values().length];
        try {
            // Each assignment has its own try, so a constant that is absent at runtime throws
            // NoSuchFieldError. The error is caught and leaves only that slot at 0.
            switchMap[ProductCardOrientation.VERTICAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ProductCardOrientation.HORIZONTAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation = switchMap;
    }
}
