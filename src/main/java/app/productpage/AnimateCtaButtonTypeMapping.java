/*
 * Maps AnimateCtaButtonType ordinals to switch case numbers: Cart to 1, Notify to 2 and Wishlist
 * to 3.
 */
package app.productpage;

import com.dorravex.model.theme.plp.AnimateCtaButtonType;

public abstract class AnimateCtaButtonTypeMapping {
    public static final int[] $SwitchMap$com$dorravex$model$theme$plp$AnimateCtaButtonType;

    static {
        // The array is sized to the enum's constant count, so any other constant keeps 0, a value
        // no entry here uses.
        int[] mapping = new int[AnimateCtaButtonType.values().length];
        // Each entry sits in its own try, so a constant missing at run time skips only its own
        // slot while the others are still filled.
        try {
            mapping[AnimateCtaButtonType.Cart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnimateCtaButtonType.Notify.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AnimateCtaButtonType.Wishlist.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$theme$plp$AnimateCtaButtonType = mapping;
    }
}
