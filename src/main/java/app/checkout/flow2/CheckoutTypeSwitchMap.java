/*
 * Maps CheckoutType ordinals to switch cases: Extensibility maps to 1 and every other type stays
 * 0. The catch keeps class initialisation from failing if that constant is missing at runtime.
 */
package app.checkout.flow2;

import com.dorravex.model.config.CheckoutType;

public abstract class CheckoutTypeSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$config$CheckoutType;

    static {
        int[] iArr = new int[CheckoutType.values().length];
        try {
            iArr[CheckoutType.Extensibility.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$config$CheckoutType = iArr;
    }
}
