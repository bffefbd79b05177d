/*
 * Maps ProductCardOrientation ordinals to case numbers: HORIZONTAL gives 1, VERTICAL 2, and other
 * constants 0.
 */
package app.productcell4;

import com.dorravex.model.theme.product.ProductCardOrientation;

public abstract class ProductCardOrientationMapping {
    public static final int[] $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation;
    
    static {
        int[] mapping = new int[ProductCardOrientation.values().length];
        // Catching NoSuchFieldError keeps class loading working when a constant is absent at run
        // time; that constant's slot stays 0.
        try {
            mapping[ProductCardOrientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCardOrientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$product$ProductCardOrientation = mapping;
    }
}
