/*
 * Captures a product card's modifier, state, orientation, options, theme, a boolean, a screen
 * origin or variation list, a content lambda and three callbacks. When invoked with a Composer and
 * an int, it renders one of four card composables. The first constructor always gives variant 0,
 * the third always gives 3, and the second takes the variant as an argument. Variants 1 and 2 and
 * the default branch call a product-cell composable with the same argument list, differing only in
 * the target. Variant 3 reads extra as a List and calls a variation cell with a different
 * parameter order. No field holds a flags value; each render passes
 * ComposeUtils.updateChangedFlags(1).
 */
package app.product.cell;

import app.support2.AppUtils;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import productcard.ProductCardRenderer;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import wallet.WalletPassUtil;

import io.channel.com.bumptech.glide.TypeReflection;

import androidx.compose.ui.Modifier;

public final class ProductCardContent implements Function2 {
    // Selects which product card composable this lambda renders.
    public final int variant;
    public final Modifier modifier;
    public final ProductState state;
    public final ProductCardOrientation orientation;
    public final ProductCellOptions options;
    public final ProductCellTheme theme;
    // The screen origin, or the variation list for variant 3.
    public final Object extra;
    public final boolean value;
    public final Function2 content;
    public final Function1 onSelect;
    public final Function1 onOpen;
    public final Function1 onAction;

    /**
     * Always variant 0, rendered by the default branch through ProductCardRenderer.productCell;
     * the origin comes before the boolean in this signature.
     */
    public ProductCardContent(final Modifier modifier, final ProductState productState, final ProductCardOrientation productCardOrientation, final ProductCellOptions productCellOptions, final ProductCellTheme productCellTheme, final ScreenOrigin screenOrigin, final boolean b, final Function2 function2, final Function1 function3, final Function1 function4, final Function1 function5, final int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.state = productState;
        this.orientation = productCardOrientation;
        this.options = productCellOptions;
        this.theme = productCellTheme;
        this.extra = screenOrigin;
        this.value = b;
        this.content = function2;
        this.onSelect = function3;
        this.onOpen = function4;
        this.onAction = function5;
    }

    /**
     * Here the origin comes after the boolean and the caller chooses the variant. 1 renders
     * through AppUtils.productCellContent, 2 through WalletPassUtil.passProductCell, and 0 or any
     * unlisted value through ProductCardRenderer.productCell. Passing 3 would leave a ScreenOrigin
     * in extra for invoke$lambda4 to cast to List, which throws ClassCastException.
     */
    public ProductCardContent(final Modifier modifier, final ProductState productState, final ProductCardOrientation productCardOrientation, final ProductCellOptions productCellOptions, final ProductCellTheme productCellTheme, final boolean b, final ScreenOrigin origin, final Function2 function2, final Function1 function3, final Function1 function4, final Function1 function5, final int flags, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = productState;
        this.orientation = productCardOrientation;
        this.options = productCellOptions;
        this.theme = productCellTheme;
        this.value = b;
        this.extra = origin;
        this.content = function2;
        this.onSelect = function3;
        this.onOpen = function4;
        this.onAction = function5;
    }

    /**
     * Always variant 3, storing the variation list in extra; a List as the seventh argument, where
     * the other constructors take a ScreenOrigin, selects this overload.
     */
    public ProductCardContent(final Modifier modifier, final ProductState state, final ProductCardOrientation orientation, final ProductCellOptions options, final ProductCellTheme theme, final boolean value, final List items, final Function1 onSelect, final Function2 content, final Function1 onOpen, final Function1 onAction, final int n) {
        this.variant = 3;
        this.modifier = modifier;
        this.state = state;
        this.orientation = orientation;
        this.options = options;
        this.theme = theme;
        this.value = value;
        this.extra = items;
        this.onSelect = onSelect;
        this.content = content;
        this.onOpen = onOpen;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variant 0 and every value other than 1, 2 and 3 take the default branch.
        switch (this.variant) {
            case 3: {
                // Unboxing o2 with (int) throws on null; the helper receives the int as n but
                // renders from the captured fields only.
                final Unit invoke$lambda4 = invoke$lambda4(this, (Composer) o, (int) o2);
                return invoke$lambda4;
            }
            case 2: {
                final Unit invoke$lambda = invoke$lambda(this, (Composer) o, (int) o2);
                return invoke$lambda;
            }
            case 1: {
                final Unit invoke$lambda2 = invoke$lambda2(this, (Composer) o, (int) o2);
                return invoke$lambda2;
            }
            default: {
                final Unit invoke$lambda3 = invoke$lambda3(this, (Composer) o, (int) o2);
                return invoke$lambda3;
            }
        }
    }

    private static final Unit invoke$lambda(final ProductCardContent productCardContent, final Composer composer, final int n) {
        // The cast is needed because extra is typed Object; it holds a ScreenOrigin for every
        // variant other than 3.
        final ScreenOrigin origin = (ScreenOrigin) productCardContent.extra;
        // Argument order is flags first, then origin, state, theme, orientation, options, the
        // three callbacks, content and composer, with the modifier and the boolean last; the other
        // two product-cell renders use the same order.
        WalletPassUtil.passProductCell(ComposeUtils.updateChangedFlags(1), origin, productCardContent.state, productCardContent.theme, productCardContent.orientation, productCardContent.options, productCardContent.onSelect, productCardContent.onOpen, productCardContent.onAction, productCardContent.content, composer, productCardContent.modifier, productCardContent.value);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda2(final ProductCardContent productCardContent, final Composer composer, final int n) {
        final ScreenOrigin origin = (ScreenOrigin) productCardContent.extra;
        AppUtils.productCellContent(ComposeUtils.updateChangedFlags(1), origin, productCardContent.state, productCardContent.theme, productCardContent.orientation, productCardContent.options, productCardContent.onSelect, productCardContent.onOpen, productCardContent.onAction, productCardContent.content, composer, productCardContent.modifier, productCardContent.value);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda3(final ProductCardContent productCardContent, final Composer composer, final int n) {
        final ScreenOrigin origin = (ScreenOrigin) productCardContent.extra;
        ProductCardRenderer.productCell(ComposeUtils.updateChangedFlags(1), origin, productCardContent.state, productCardContent.theme, productCardContent.orientation, productCardContent.options, productCardContent.onSelect, productCardContent.onOpen, productCardContent.onAction, productCardContent.content, composer, productCardContent.modifier, productCardContent.value);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda4(final ProductCardContent productCardContent, final Composer composer, final int n) {
        // Holds when the third constructor stored the variation list; a ScreenOrigin here would
        // throw ClassCastException.
        final List items = (List) productCardContent.extra;
        final int flags = ComposeUtils.updateChangedFlags(1);
        // Unlike the other renders, flags go last and theme follows options, with the list,
        // onSelect, content, onOpen and onAction in between.
        TypeReflection.variationCell(productCardContent.modifier, productCardContent.state, productCardContent.orientation, productCardContent.options, productCardContent.theme, productCardContent.value, items, productCardContent.onSelect, productCardContent.content, productCardContent.onOpen, productCardContent.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
