/*
 * Maps each ProductCardOrientation ordinal to a dense switch key, HORIZONTAL to 1 and VERTICAL to
 * 2, with 0 for any other constant.
 */
package app.product.cell;

import com.dorravex.model.theme.product.ProductCardOrientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation;

    static {
        final int[] enumSwitchMapping$0 = new int[ProductCardOrientation.values().length];
        // A NoSuchFieldError arises when the runtime enum lacks that constant; catching it leaves
        // that slot 0 instead of failing class initialisation.
        try {
            enumSwitchMapping$0[ProductCardOrientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            enumSwitchMapping$0[ProductCardOrientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation = enumSwitchMapping$0;
    }
}
