/*
 * ProductListScaffold (ProductListComposables.kt) under the class name the decompiled restart
 * lambdas of this package call it by (ProductListContentLambda variant 0); arguments, composer and
 * both change masks are handed on as given.
 */
package app.listing.compose;

import androidx.compose.runtime.Composer;

import app.product.mapping.ProductListCallbacks;
import app.productlist.CategoryViewState;

import com.dorravex.model.theme.plp.ProductListTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.ResourceProvider;

public final class ProductListComposables {
    private ProductListComposables() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ProductListScaffold(CategoryViewState state, ResourceProvider resourceProvider, Function1 buttonLinker,
            ProductListCallbacks fragmentOptions, ProductListTheme theme, Function0 onToggleOrientationClicked,
            Function0 getBasketTotalCount, Function0 third, Function0 fourth, Function2 content, Function0 fifth,
            Function1 secondCallback, Function2 secondContent, Composer composer, int changed, int changed1) {
        ProductListComposablesKt.ProductListScaffold(state, resourceProvider, buttonLinker, fragmentOptions, theme,
                onToggleOrientationClicked, getBasketTotalCount, third, fourth, content, fifth, secondCallback, secondContent,
                composer, changed, changed1);
    }
}
