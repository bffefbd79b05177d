/*
 * Captures everything one product cell needs (modifier, product state, theme, options, four
 * callbacks and a flags word) and replays it as a (Composer, int) function that renders the cell.
 * The constructor used fixes the variant. The one taking theme before options yields 1 and renders
 * UiHelpers.ProductCellContent. The one taking options before theme yields 0 and renders
 * ProductCellLayouts.ProductCellDetails. Both render paths pass the same fields in the same order,
 * so only the target composable differs.
 */
package app.product.cell;

import app.productcell5.ProductCellLayouts;
import utils.UiHelpers;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ProductCellContent implements Function2 {
    public final Function2 onAction;
    public final ProductCellOptions options;
    public final ProductState state;
    public final Function1 onChange;
    public final Function1 onOpen;
    public final Function1 onSelect;
    public final ProductCellTheme theme;
    public final Modifier scope;
    // Selects which product cell composable this lambda renders.
    public final int variant;
    /**
     * Flags captured at construction; each render sets bit 0x1 on them and passes the result
     * through ComposeUtils.updateChangedFlags as the first argument.
     */
    public final int flags;

    /**
     * Theme comes before options in this signature; this form always yields variant 1.
     */
    public ProductCellContent(final Modifier modifier, final ProductState productState, final ProductCellTheme theme, final ProductCellOptions options, final Function2 function2, final Function1 function3, final Function1 function4, final Function1 function5, final int i) {
        variant = 1;
        this.scope = modifier;
        this.state = productState;
        this.theme = theme;
        this.options = options;
        this.onAction = function2;
        this.onSelect = function3;
        this.onOpen = function4;
        this.onChange = function5;
        this.flags = i;
    }

    /**
     * Options come before theme in this signature; this form always yields variant 0, so its calls
     * go to ProductCellDetails.
     */
    public ProductCellContent(final Modifier modifier, final ProductState productState, final ProductCellOptions options, final ProductCellTheme productCellTheme, final Function2 function2, final Function1 function3, final Function1 function4, final Function1 function5, final int i) {
        variant = 0;
        this.scope = modifier;
        this.state = productState;
        this.options = options;
        this.theme = productCellTheme;
        this.onAction = function2;
        this.onSelect = function3;
        this.onOpen = function4;
        this.onChange = function5;
        this.flags = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only 1 selects UiHelpers.ProductCellContent; 0 and any other value fall to the default
        // branch.
        switch (variant) {
            case 1: {
                // The second argument is unboxed from Integer, so a null or non-Integer value
                // throws here; the helper receives it as n but renders from the captured flags
                // instead.
                final Unit invoke$lambda = invoke$lambda(this, (Composer) o, (int) o2);
                return invoke$lambda;
            }
            default: {
                final Unit invoke$lambda2 = invoke$lambda2(this, (Composer) o, (int) o2);
                return invoke$lambda2;
            }
        }
    }

    private static final Unit invoke$lambda(final ProductCellContent productCellContent, final Composer composer, final int n) {
        // Callbacks go out as onSelect, onOpen, onChange and then onAction, followed by the
        // composer, with the modifier last; this order must match the target composable's
        // parameters.
        UiHelpers.ProductCellContent(ComposeUtils.updateChangedFlags(productCellContent.flags | 0x1), productCellContent.state, productCellContent.theme, productCellContent.options, productCellContent.onSelect, productCellContent.onOpen, productCellContent.onChange, productCellContent.onAction, composer, productCellContent.scope);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda2(final ProductCellContent productCellContent, final Composer composer, final int n) {
        ProductCellLayouts.ProductCellDetails(ComposeUtils.updateChangedFlags(productCellContent.flags | 0x1), productCellContent.state, productCellContent.theme, productCellContent.options, productCellContent.onSelect, productCellContent.onOpen, productCellContent.onChange, productCellContent.onAction, composer, productCellContent.scope);
        return Unit.INSTANCE;
    }
}
