/*
 * Builds two lookup tables that turn RecommendationTypes and CheckoutType ordinals into small case
 * numbers for switches; any slot left at 0 means the enum constant has no dedicated case.
 */
package app.basket;

import com.dorravex.model.config.CheckoutType;
import com.dorravex.model.config.RecommendationTypes;

public abstract class ConfigSwitchMaps {
    public static final int[] $SwitchMap$com$dorravex$model$config$RecommendationTypes;
    public static final int[] $SwitchMap$com$dorravex$model$config$CheckoutType;

    static {
        int[] mappings = new int[RecommendationTypes.values().length];
        // If the constant is absent at runtime, the NoSuchFieldError is swallowed and that slot
        // stays 0, so the switch falls to its default branch.
        try {
            mappings[RecommendationTypes.RecentlyViewed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$config$RecommendationTypes = mappings;
        // Extensibility maps to 1 and Liquid to 2; every other CheckoutType ordinal stays 0.
        int[] checkoutMappings = new int[CheckoutType.values().length];
        try {
            checkoutMappings[CheckoutType.Extensibility.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            checkoutMappings[CheckoutType.Liquid.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$config$CheckoutType = checkoutMappings;
    }

}
