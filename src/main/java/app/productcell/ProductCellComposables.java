/*
 * Java access to the product cell's quick add button (app.helpers.AppHelpers.QuickAddButton, the
 * same arguments: modifier, product, icon size, theme, add-to-basket callback, then the composer,
 * changed and defaults words) under the name the restart lambda app.compose2.ProductCellLambda
 * calls.
 */
package app.productcell;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.helpers.AppHelpers;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;

import kotlin.jvm.functions.Function1;

public final class ProductCellComposables {
    private ProductCellComposables() {
    }

    public static void ProductQuickAdd(Modifier modifier, ProductState product, int iconSize, ProductCellTheme theme,
            Function1 onAddToBasketClicked, Composer composer, int changed, int defaults) {
        AppHelpers.Companion.QuickAddButton(modifier, product, iconSize, theme, onAddToBasketClicked, composer, changed,
                defaults);
    }
}
