/*
 * The category screen's related category carousel (ProductListScreens.kt CategoryButtonCarousel)
 * in the Java call form the decompiled category screen lambda (app.bundle.ComposableLambdaScreen
 * kind 1) calls it by: the carousel is the section it draws after the header, search and featured
 * content, with the tapped category going to onContentClick (matched by parameter list).
 */
package plp;

import androidx.compose.runtime.Composer;

import app.listing.compose.ProductListScreensKt;
import app.productlist.CategoryViewState;

import kotlin.jvm.functions.Function1;

public final class ProductCellContent {
    private ProductCellContent() {
    }

    public static void ProductCells(CategoryViewState state, Function1 goToProductList, Composer composer, int changed) {
        ProductListScreensKt.CategoryButtonCarousel(state, goToProductList, composer, changed);
    }
}
