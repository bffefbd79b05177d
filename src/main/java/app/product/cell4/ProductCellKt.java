/*
 * ProductCellUi.productCell under the static name the decompiled category lambda group calls it by
 * (app.category.ui.ComposeLambda kind 1): the composer, the change flags and the default mask are
 * handed on as given.
 */
package app.product.cell4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.jvm.functions.Function7;

public final class ProductCellKt {
    private ProductCellKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void productCell(Modifier modifier, ProductState state, ProductCellTheme theme, Alignment contentAlignment,
            ScreenOrigin screenOrigin, ProductCellOptions options, Function7 content, Composer composer, int changed, int defaults) {
        ProductCellUi.INSTANCE.productCell(modifier, state, theme, contentAlignment, screenOrigin, options, content, composer, changed, defaults);
    }
}
