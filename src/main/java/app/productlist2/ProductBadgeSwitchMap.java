/*
 * Lookup table from BadgeSource ordinal to the case number of the badge-resolving switch
 * (app.bundle.ComposeLambda2 case 12): ProductBadge gets 1 (one label per badge override entry),
 * Metafield gets 2 (the product's metafield value); every other ordinal stays 0.
 */
package app.productlist2;

import com.dorravex.model.theme.plp.super_cell.BadgeSource;

public abstract class ProductBadgeSwitchMap {
    public static final int[] $SwitchMap$com$dorravex$model$theme$plp$super_cell$BadgeSource;

    static {
        int[] mappings = new int[BadgeSource.values().length];
        try {
            mappings[BadgeSource.ProductBadge.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mappings[BadgeSource.Metafield.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$dorravex$model$theme$plp$super_cell$BadgeSource = mappings;
    }

}
