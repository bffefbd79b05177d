/*
 * Packs three composable calls into one Function2 selected by kind: 0 draws
 * ComposeHelpers.IconLabelRow, 1 draws MoEngageUtils.renderTabRow, and any other value draws
 * ProductCellUi.ActionRow. The six stored values are untyped and are cast in invoke to the types
 * the chosen call needs. A caller must therefore pass them in the order that kind's branch reads
 * them, or invoke throws ClassCastException. invoke takes a Composer and an Integer of changed
 * flags.
 */
package app.product.cell5;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.foundation.layout.SizeKt;

import app.product.cell9.ProductCellUi;
import app.ui.helpers.ComposeHelpers;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.base.BorderStyle;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.base.ListCellIconTheme;
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import app.helpers2.MoEngageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import basket.BasketWishlistState;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import app.config.VennConfig;

import androidx.compose.ui.Modifier;

public final class ProductCellComposable implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean enabled;
    public final Object theme;
    public final Object handler;
    public final Object callback;

    /**
     * Fixes kind at 2, so only the ActionRow branch runs; cellOptions is stored as secondary and
     * cellTheme as theme, matching that branch's casts.
     */
    public ProductCellComposable(ProductState productState, ProductCellTheme cellTheme, ProductCellOptions cellOptions, Function1 handler, Function1 callback, boolean enabled) {
        this.kind = 2;
        this.primary = productState;
        this.secondary = cellOptions;
        this.enabled = enabled;
        this.theme = cellTheme;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * alwaysMatchSize is kept as enabled and handed to whichever call kind selects.
     */
    public ProductCellComposable(Object primary, Object secondary, boolean alwaysMatchSize, Object theme, Object handler, Object callback, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = alwaysMatchSize;
        this.theme = theme;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    // The incoming flags are unboxed but not passed on; the callee always receives
                    // updateChangedFlags(1).
                    int n = ComposeUtils.updateChangedFlags(1);
                    ComposeHelpers.IconLabelRow((Modifier) primary, (LabelTheme) secondary, this.enabled, (String) theme, (ListCellIconTheme) handler, (BorderStyle) callback, composer, n);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    int n = ComposeUtils.updateChangedFlags(1);
                    MoEngageUtils.INSTANCE.renderTabRow((BasketWishlistThemeConfig) primary, (VennConfig) secondary, enabled, (BasketWishlistState) theme, (PagerState) handler, (Function1) callback, composer, n);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // Only the low two bits matter: changed = 2 gives shouldRender false, while 0,
                    // 1 or 3 give true. Changed = 6 (bits 110) also gives false, since 6 & 3 is 2.
                    // Bit 0 is passed separately as forceFlag.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composer;
                    // When shouldExecute returns false, skipToGroupEnd is called and ActionRow is
                    // not invoked.
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        ProductCellUi.ActionRow(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), (ProductState) primary, (ProductCellOptions) secondary, enabled, (ProductCellTheme) theme, (Function1) handler, (Function1) callback, composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
