/*
 * The upsell row of the empty wishlist (UpsellContent) under the name the decompiled restart lambda
 * group calls it by (app.listing.compose.ProductListContentLambda variant 5, next to variant 4's
 * WishlistEmptyStateContent that draws it): same arguments in the same order, composer and both
 * change masks handed on as given.
 */
package app.theme.wishlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorravex.model.config.Customer;
import com.dorravex.model.theme.wishlist.WishlistTheme;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WishlistScreen {
    private WishlistScreen() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void showScreen(Modifier modifier, List products, WishlistTheme theme, Customer customer,
            Function2 onProductClicked, Function1 f1, Function1 f2, Function1 f3, Function2 f4, Function1 f5, Function1 f6,
            Function1 f7, Function1 f8, Composer composer, int changed, int changed1) {
        UpsellContentKt.UpsellContent(modifier, products, theme, customer, onProductClicked, f1, f2, f3, f4, f5, f6, f7, f8,
                composer, changed, changed1);
    }
}
