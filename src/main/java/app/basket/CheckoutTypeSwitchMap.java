/*
 * Lookup table from CheckoutType ordinal to switch case number. Liquid gets 1; every other ordinal
 * stays 0, and so does Liquid if it is absent at runtime and the error is swallowed.
 */
package app.basket;

import com.dorravex.model.config.CheckoutType;

public abstract class CheckoutTypeSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$CheckoutType;

    static {
        int[] mappings = new int[CheckoutType.values().length];
        try {
            mappings[CheckoutType.Liquid.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$config$CheckoutType = mappings;
    }

}
