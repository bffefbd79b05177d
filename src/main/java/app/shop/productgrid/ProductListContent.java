/*
 * Function2 that repeats AppUtils.ProductListPreview with the width, product list, style,
 * orientation, options, screen origin, customer and footer captured at construction. The int given
 * to invoke is only unboxed, and the change word passed on is derived from the captured one.
 */
package app.shop.productgrid;

import app.helpers2.AppUtils;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ProductListContent implements Function2 {
    public final int $$changed;
    public final ProductCardOrientation $cardOrientation;
    public final ProductCellOptions $cellOptions;
    public final Customer $customer;
    public final androidx.compose.runtime.internal.ComposableLambda $footer;
    public final List $products;
    public final ScreenOrigin $screenOrigin;
    public final VennStyles $style;
    public final float $width;

    /**
     * The constructor order matches ProductListPreview's parameter order apart from the trailing
     * change word, so invoke forwards the fields one to one.
     */
    public ProductListContent(float width, List products, VennStyles style, ProductCardOrientation cardOrientation, ProductCellOptions cellOptions, ScreenOrigin screenOrigin, Customer customer, androidx.compose.runtime.internal.ComposableLambda footer, int changed) {
        this.$width = width;
        this.$products = products;
        this.$style = style;
        this.$cardOrientation = cardOrientation;
        this.$cellOptions = cellOptions;
        this.$screenOrigin = screenOrigin;
        this.$customer = customer;
        this.$footer = footer;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Forces the lowest bit on before E, so a captured 0 becomes 1 and a captured 4 becomes 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AppUtils.ProductListPreview(this.$width, this.$products, this.$style, this.$cardOrientation, this.$cellOptions, this.$screenOrigin, this.$customer, (kotlin.jvm.functions.Function8) this.$footer, composer, changed);
        return Unit.INSTANCE;
    }
}
