/*
 * Packs the arguments for one of eleven composables into a single (Composer, int) function, so a
 * screen can hand a ready-to-render block to a layout or list. Each constructor records a variant
 * number and stores its arguments in the shared Object slots subject, data, style, onPrimary,
 * onSecondary, slot and extra, whose meaning depends on the variant. invoke dispatches on the
 * variant to a static render method. That method casts every slot back to the type its constructor
 * stored, then calls the target with the composer and the captured flags, with bit 0x1 set, run
 * through ComposeUtils.updateChangedFlags. The int passed to invoke is unboxed but never
 * forwarded.
 */
package app.product.cell;

import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.base.ListSeparatorTheme;
import com.dorravex.model.theme.base.ListTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import java.util.List;

import androidx.media3.datasource.cache.Cache;

import app.category.ui.CategoryGridKt;

import app.productcell5.ProductCellLayouts;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.focus.FocusRequester;

import filter.FilterSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import labelheader.LabelHeaderKt;

import androidx.compose.foundation.layout.PaddingValues;

import linking.ButtonLinker;

import app.ui.modules.ProductComposables;

import app.links.AppNavigator;

import productcell2.ProductCellKt;

import productdetail.ProductDetailModel;

import productgrid.ProductGridCell;

import productrow.ProductCellRow;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.shop.ShopViewState;

import shopui.ShopScreen;

import app.support2.AppUtils;

import app.tracking.ChangeTracker;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import variation.VariationPickerKt;

public final class ProductListContent implements Function2 {
    // Selects which composable this lambda renders; the other fields hold its arguments.
    public final int variant;
    /**
     * Generic argument slots; a slot's type is fixed only by the constructor that filled it, so
     * reading it under another variant's cast would throw ClassCastException.
     */
    public final Object subject;
    public final Object data;
    public final Object style;
    public final Object onPrimary;
    public final Object onSecondary;
    public final Object slot;
    public final Object extra;
    /**
     * Flags from the caller, passed on with bit 0x1 set as each target's last argument.
     */
    public final int flags;

    /**
     * Variant 1 for ShopScreen.ShopContent: shop state in subject, linker in data, navigator in
     * style, content state in slot and the dismiss action in extra.
     */
    public ProductListContent(final ShopViewState shopState, final ButtonLinker linker, final AppNavigator navigator, final Function1 onPrimary, final Function1 onSecondary, final FocusRequester contentState, final Function0 onDismiss, final int flags) {
        this.variant = 1;
        this.subject = shopState;
        this.data = linker;
        this.style = navigator;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.slot = contentState;
        this.extra = onDismiss;
        this.flags = flags;
    }

    /**
     * Variant 4 for the filter sheet; the apply action sits in style and the clear action in
     * onSecondary, which renderFilterSheet reads back in that order.
     */
    public ProductListContent(final PaddingValues padding, final List items, final Function1 onSelect, final Function2 content, final Function0 onApply, final Function0 onClear, final Function0 onDismiss, final int flags) {
        this.variant = 4;
        this.subject = padding;
        this.data = items;
        this.onPrimary = onSelect;
        this.slot = content;
        this.style = onApply;
        this.onSecondary = onClear;
        this.extra = onDismiss;
        this.flags = flags;
    }

    /**
     * Variant 8 for VariationPicker; shares subject, data and style with variant 7 but keeps the
     * tracker in slot and the cart state in extra.
     */
    public ProductListContent(final ModuleConfig config, final ProductState state, final ProductVariationState variation, final ChangeTracker tracker, final Cache cartState, final Function1 onPrimary, final Function1 onSecondary, final int flags) {
        this.variant = 8;
        this.subject = config;
        this.data = state;
        this.style = variation;
        this.slot = tracker;
        this.extra = cartState;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    /**
     * Variant 7 for ProductVariations; here extra holds the detail model and slot holds the
     * content lambda.
     */
    public ProductListContent(final ModuleConfig config, final ProductState state, final ProductVariationState variation, final ProductDetailModel model, final Function1 onPrimary, final Function1 onSecondary, final Function2 content, final int flags) {
        this.variant = 7;
        this.subject = config;
        this.data = state;
        this.style = variation;
        this.extra = model;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.slot = content;
        this.flags = flags;
    }

    /**
     * Variant 10 has no case of its own and is rendered by the default branch as
     * ProductCellKt.ProductCell; state sits in data, theme in subject and origin in extra.
     */
    public ProductListContent(final ProductState state, final ProductCellTheme theme, final ScreenOrigin origin, final ProductCellOptions options, final Function2 content, final Function1 onPrimary, final Function1 onSecondary, final int flags) {
        this.variant = 10;
        this.data = state;
        this.subject = theme;
        this.extra = origin;
        this.style = options;
        this.slot = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    /**
     * Variant 0 for ProductCellLayouts.ProductCellCard; the content lambda goes in slot and the
     * third callback in extra.
     */
    public ProductListContent(final ProductCellTheme theme, final ProductState state, final ProductCellOptions options, final Function2 content, final Function1 onPrimary, final Function1 onSecondary, final Function1 onExtra, final int flags) {
        this.variant = 0;
        this.subject = theme;
        this.data = state;
        this.style = options;
        this.slot = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = onExtra;
        this.flags = flags;
    }

    /**
     * Variant 6 for the cell frame; the modifier sits in slot, the alignment in onPrimary and the
     * origin in onSecondary, so the callback-named fields hold no callbacks here.
     */
    public ProductListContent(final Modifier modifier, final ProductState state, final ProductCellTheme theme, final Alignment alignment, final ScreenOrigin origin, final ProductCellOptions options, final ComposableLambda content, final int flags) {
        this.variant = 6;
        this.slot = modifier;
        this.data = state;
        this.subject = theme;
        this.onPrimary = alignment;
        this.onSecondary = origin;
        this.style = options;
        this.extra = content;
        this.flags = flags;
    }

    /**
     * Variant 5 for the grid cell, with the modifier in slot and three callbacks in onPrimary,
     * onSecondary and extra; it differs from the variant 3 constructor only in taking a Function1
     * rather than a Function2 as its fifth argument, which is what picks this overload.
     */
    public ProductListContent(final Modifier modifier, final ProductState state, final ProductCellOptions options, final ProductCellTheme theme, final Function1 onPrimary, final Function1 onSecondary, final Function1 onExtra, final int flags) {
        this.variant = 5;
        this.slot = modifier;
        this.data = state;
        this.style = options;
        this.subject = theme;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = onExtra;
        this.flags = flags;
    }

    /**
     * Variant 3 for ProductCellRow.ProductRow; unlike variant 5 the modifier goes in extra and the
     * content lambda in slot.
     */
    public ProductListContent(final Modifier modifier, final ProductState state, final ProductCellOptions options, final ProductCellTheme theme, final Function2 content, final Function1 onPrimary, final Function1 onSecondary, final int flags) {
        this.variant = 3;
        this.extra = modifier;
        this.data = state;
        this.style = options;
        this.subject = theme;
        this.slot = content;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    /**
     * Variant 2 for the category item row; the label theme goes in slot and the separator theme in
     * extra.
     */
    public ProductListContent(final Modifier modifier, final List items, final ListTheme listTheme, final LabelTheme labelTheme, final Function1 onPrimary, final ListSeparatorTheme separatorTheme, final Function1 onSecondary, final int flags) {
        this.variant = 2;
        this.subject = modifier;
        this.data = items;
        this.style = listTheme;
        this.slot = labelTheme;
        this.onPrimary = onPrimary;
        this.extra = separatorTheme;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    /**
     * Variant 9 for LabelHeader; the leading lambda goes in slot, the trailing one in onSecondary,
     * the dismiss action in extra and the single callback in onPrimary.
     */
    public ProductListContent(final Modifier modifier, final ComposableLambda content, final LabelTheme labelTheme, final Function2 leading, final Function2 trailing, final Function0 onDismiss, final Function1 onPrimary, final int flags) {
        this.variant = 9;
        this.subject = modifier;
        this.data = content;
        this.style = labelTheme;
        this.slot = leading;
        this.onSecondary = trailing;
        this.extra = onDismiss;
        this.onPrimary = onPrimary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each case hands this instance to its render method, which reads back the slots its
        // constructor filled; 10 is the only constructor value without a case and lands in
        // default.
        switch (variant) {
            case 0: {
                // (Composer) o casts the first argument and (int) o2 unboxes the second, so a null
                // second argument throws NullPointerException before rendering.
                final Unit result = renderProductCellCard(this, (Composer) o, (int) o2);
                return result;
            }
            case 1: {
                final Unit result = renderShopContent(this, (Composer) o, (int) o2);
                return result;
            }
            case 2: {
                final Unit result = renderItemRow(this, (Composer) o, (int) o2);
                return result;
            }
            case 3: {
                final Unit result = renderProductRow(this, (Composer) o, (int) o2);
                return result;
            }
            case 4: {
                final Unit result = renderFilterSheet(this, (Composer) o, (int) o2);
                return result;
            }
            case 5: {
                final Unit result = renderGridCell(this, (Composer) o, (int) o2);
                return result;
            }
            case 6: {
                final Unit result = renderCellFrame(this, (Composer) o, (int) o2);
                return result;
            }
            case 7: {
                final Unit result = renderProductVariations(this, (Composer) o, (int) o2);
                return result;
            }
            case 8: {
                final Unit result = renderVariationPicker(this, (Composer) o, (int) o2);
                return result;
            }
            case 9: {
                final Unit result = renderLabelHeader(this, (Composer) o, (int) o2);
                return result;
            }
            default: {
                final Unit result = renderProductCell(this, (Composer) o, (int) o2);
                return result;
            }
        }
    }

    /**
     * Reads slot as the Function2 content and extra as the third Function1, matching the variant 0
     * constructor.
     */
    private static final Unit renderProductCellCard(final ProductListContent productListContent, final Composer composer, final int n) {
        ProductCellLayouts.ProductCellCard((ProductCellTheme) productListContent.subject, (ProductState) productListContent.data, (ProductCellOptions) productListContent.style, (Function2) productListContent.slot, (Function1) productListContent.onPrimary, (Function1) productListContent.onSecondary, (Function1) productListContent.extra, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Arguments go out in the constructor's order, so slot is read as the ContentState and extra
     * as the dismiss Function0.
     */
    private static final Unit renderShopContent(final ProductListContent productListContent, final Composer composer, final int n) {
        ShopScreen.ShopContent((ShopViewState) productListContent.subject, (ButtonLinker) productListContent.data, (AppNavigator) productListContent.style, (Function1) productListContent.onPrimary, (Function1) productListContent.onSecondary, (FocusRequester) productListContent.slot, (Function0) productListContent.extra, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * The separator theme from extra goes between onPrimary and onSecondary, mirroring the
     * constructor's argument order.
     */
    private static final Unit renderItemRow(final ProductListContent productListContent, final Composer composer, final int n) {
        CategoryGridKt.renderItemRow((Modifier) productListContent.subject, (List) productListContent.data, (ListTheme) productListContent.style, (LabelTheme) productListContent.slot, (Function1) productListContent.onPrimary, (ListSeparatorTheme) productListContent.extra, (Function1) productListContent.onSecondary, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * The modifier comes from extra here, not from subject or slot, because the variant 3
     * constructor stored it there.
     */
    private static final Unit renderProductRow(final ProductListContent productListContent, final Composer composer, final int n) {
        ProductCellRow.ProductRow((Modifier) productListContent.extra, (ProductState) productListContent.data, (ProductCellOptions) productListContent.style, (ProductCellTheme) productListContent.subject, (Function2) productListContent.slot, (Function1) productListContent.onPrimary, (Function1) productListContent.onSecondary, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Reads style as apply and onSecondary as clear, so the sheet gets select, content, apply,
     * clear and dismiss in the order the constructor received them.
     */
    private static final Unit renderFilterSheet(final ProductListContent productListContent, final Composer composer, final int n) {
        FilterSheetKt.FilterSheet((PaddingValues) productListContent.subject, (List) productListContent.data, (Function1) productListContent.onPrimary, (Function2) productListContent.slot, (Function0) productListContent.style, (Function0) productListContent.onSecondary, (Function0) productListContent.extra, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Modifier from slot and the three callbacks from onPrimary, onSecondary and extra, as the
     * variant 5 constructor placed them.
     */
    private static final Unit renderGridCell(final ProductListContent productListContent, final Composer composer, final int n) {
        ProductGridCell.GridCell((Modifier) productListContent.slot, (ProductState) productListContent.data, (ProductCellOptions) productListContent.style, (ProductCellTheme) productListContent.subject, (Function1) productListContent.onPrimary, (Function1) productListContent.onSecondary, (Function1) productListContent.extra, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * onPrimary and onSecondary are cast to Alignment and ScreenOrigin here, and extra is the
     * ComposableLambda content.
     */
    private static final Unit renderCellFrame(final ProductListContent productListContent, final Composer composer, final int n) {
        AppUtils.productCellFrame((Modifier) productListContent.slot, (ProductState) productListContent.data, (ProductCellTheme) productListContent.subject, (Alignment) productListContent.onPrimary, (ScreenOrigin) productListContent.onSecondary, (ProductCellOptions) productListContent.style, (ComposableLambda) productListContent.extra, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Passes extra as the ProductDetailModel before the callbacks, and the content lambda from
     * slot last before the composer.
     */
    private static final Unit renderProductVariations(final ProductListContent productListContent, final Composer composer, final int n) {
        ProductComposables.ProductVariations((ModuleConfig) productListContent.subject, (ProductState) productListContent.data, (ProductVariationState) productListContent.style, (ProductDetailModel) productListContent.extra, (Function1) productListContent.onPrimary, (Function1) productListContent.onSecondary, (Function2) productListContent.slot, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * slot is read as the ChangeTracker and extra as the CartState, the reverse of what variant 7
     * keeps in those two slots.
     */
    private static final Unit renderVariationPicker(final ProductListContent productListContent, final Composer composer, final int n) {
        VariationPickerKt.VariationPicker((ModuleConfig) productListContent.subject, (ProductState) productListContent.data, (ProductVariationState) productListContent.style, (ChangeTracker) productListContent.slot, (Cache) productListContent.extra, (Function1) productListContent.onPrimary, (Function1) productListContent.onSecondary, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * The trailing lambda in onSecondary is passed before the dismiss action in extra, with the
     * onPrimary callback last.
     */
    private static final Unit renderLabelHeader(final ProductListContent productListContent, final Composer composer, final int n) {
        LabelHeaderKt.LabelHeader((Modifier) productListContent.subject, (ComposableLambda) productListContent.data, (LabelTheme) productListContent.style, (Function2) productListContent.slot, (Function2) productListContent.onSecondary, (Function0) productListContent.extra, (Function1) productListContent.onPrimary, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }

    /**
     * Reached only by variant 10, since every other value the constructors set has its own case.
     */
    private static final Unit renderProductCell(final ProductListContent productListContent, final Composer composer, final int n) {
        ProductCellKt.ProductCell((ProductState) productListContent.data, (ProductCellTheme) productListContent.subject, (ScreenOrigin) productListContent.extra, (ProductCellOptions) productListContent.style, (Function2) productListContent.slot, (Function1) productListContent.onPrimary, (Function1) productListContent.onSecondary, composer, ComposeUtils.updateChangedFlags(productListContent.flags | 0x1));
        return Unit.INSTANCE;
    }
}
