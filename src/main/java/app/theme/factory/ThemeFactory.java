/*
 * Function0 that returns one theme-related value per kind, chosen when invoke runs rather than
 * when the factory is built. Kinds 0 to 8 cover the plp carousel, variation tray and alignment
 * values plus a constant true. Kinds 9 to 13 return the ThemeDefaults singletons, and 14 onward
 * return the super cell badge, column, label and row values. Each invoke calls the matching static
 * accessor again, so whether repeated calls share one result depends on those accessors.
 */
package app.theme.factory;

import app.theme.defaults.ThemeDefaultsE;
import app.theme.defaults.ThemeDefaultsQ;
import app.theme.defaults.ThemeDefaultsS;
import app.theme.defaults.ThemeDefaultsU;
import app.theme.defaults.ThemeDefaultsV;

import com.dorravex.model.theme.plp.TertiarySource;
import com.dorravex.model.theme.plp.VButtonCarousel;
import com.dorravex.model.theme.plp.VButtonCarouselData;
import com.dorravex.model.theme.plp.VProductCarousel;
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme;
import com.dorravex.model.theme.plp.VerticalAlignment;
import com.dorravex.model.theme.plp.super_cell.BadgeConfig;
import com.dorravex.model.theme.plp.super_cell.BadgeSource;
import com.dorravex.model.theme.plp.super_cell.BadgeSourceConfig;
import com.dorravex.model.theme.plp.super_cell.BadgesTheme;
import com.dorravex.model.theme.plp.super_cell.ColumnAlignment;
import com.dorravex.model.theme.plp.super_cell.ColumnArrangement;
import com.dorravex.model.theme.plp.super_cell.ColumnStyle;
import com.dorravex.model.theme.plp.super_cell.LabelDetails;
import com.dorravex.model.theme.plp.super_cell.LabelRow;
import com.dorravex.model.theme.plp.super_cell.LabelSource;
import com.dorravex.model.theme.plp.super_cell.RowAlignment;
import com.dorravex.model.theme.plp.super_cell.RowArrangement;
import com.dorravex.model.theme.plp.super_cell.RowStyle;

import kotlin.jvm.functions.Function0;

// Lazily provides values for the theme model classes, one per kind
public final class ThemeFactory implements Function0<Object> {
    /**
     * Selects the value that invoke returns; it is fixed at construction, so one instance always
     * yields the same kind of result.
     */
    public final int kind;

    public ThemeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Classes with several accessors use a separate kind for each, e.g. 22, 23 and 24 map to
        // the third, second and first LabelDetails accessor.
        switch (this.kind) {

            case 0:
                return TertiarySource.lazyValue();

            case 1:
                return VButtonCarousel.lazyValue();

            case 2:
                return VButtonCarousel.secondLazyValue();

            case 3:
                return VButtonCarouselData.lazyValue();

            case 4:
                return VProductCarousel.lazyValue();

            case 5:
                return VariationSelectorTrayTheme.lazyValue();

            case 6:
                return VariationSelectorTrayTheme.secondLazyValue();

            case 7:
                return VerticalAlignment.lazyValue();

            // Kind 8 needs no model class and returns the boxed constant directly.
            case 8:
                return Boolean.TRUE;

            case 9: return ThemeDefaultsV.INSTANCE;
            case 10: return ThemeDefaultsS.INSTANCE;
            case 11: return ThemeDefaultsQ.INSTANCE;
            case 12: return ThemeDefaultsU.INSTANCE;
            case 13: return ThemeDefaultsE.INSTANCE;

            case 14: return BadgeConfig.lazyValue();
            case 15: return BadgeSource.lazyValue();
            case 16: return BadgeSourceConfig.lazyValue();
            case 17: return BadgesTheme.lazyValue();
            case 18: return ColumnAlignment.lazyValue();
            case 19: return ColumnArrangement.lazyValue();

            // Kind 20 maps to the second accessor and 21 to the first, the reverse of the
            // VButtonCarousel order at 1 and 2.
            case 20: return ColumnStyle.secondLazyValue();
            case 21: return ColumnStyle.lazyValue();

            case 22: return LabelDetails.thirdLazyValue();
            case 23: return LabelDetails.secondLazyValue();
            case 24: return LabelDetails.lazyValue();

            case 25: return LabelRow.lazyValue();
            case 26: return LabelSource.lazyValue();
            case 27: return RowAlignment.lazyValue();
            case 28: return RowArrangement.lazyValue();
            // Kind 29 and every unlisted value, including negatives and anything above 29, return
            // the RowStyle value.
            default: return RowStyle.lazyValue();
        }
    }
}
