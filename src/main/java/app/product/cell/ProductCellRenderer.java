/*
 * Java access to renderProductCell of ProductCellRenderer.kt (ProductCellRendererKt) under the name
 * the decompiled app.product.cell.AccountProductContent calls; arguments in the same order.
 */
package app.product.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

public final class ProductCellRenderer {
    private ProductCellRenderer() {
    }

    public static void renderProductCell(Modifier modifier, ProductState state, ProductCellOptions options,
            ProductCellTheme categoryTheme, ScreenOrigin screenOrigin, boolean enableDetailsContainer,
            Composer composer, int changed) {
        ProductCellRendererKt.renderProductCell(modifier, state, options, categoryTheme, screenOrigin,
                enableDetailsContainer, composer, changed);
    }
}
