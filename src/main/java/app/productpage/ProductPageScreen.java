/*
 * Java access to the product page composables of ProductPageScreen.kt (ProductPageScreenKt) under
 * the names the decompiled restart lambdas call (ProductListRenderer, app.product.ui.ProductSceneContent);
 * arguments in the same order.
 */
package app.productpage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorravex.model.shared.product.ProductState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import linking.ButtonLinker;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductPageScreen {
    private ProductPageScreen() {
    }

    /** The animated CTA row (AnimatedCtaButtons). */
    public static void CtaButtonsLayout(Modifier modifier, List buttons, ProductState productState,
            Function1 onAddToWishlistClicked, Function1 onAddToBagClicked, Function1 onNotifyMeClicked,
            Composer composer, int changed) {
        ProductPageScreenKt.AnimatedCtaButtons(modifier, buttons, productState, onAddToWishlistClicked,
                onAddToBagClicked, onNotifyMeClicked, composer, changed);
    }

    /**
     * The row AnimatedCtaButtons forwards to (AnimatedCtaButtonsRow, private in Kotlin): drawn
     * through AnimatedCtaButtons, which passes every argument to it unchanged.
     */
    public static void CtaButtonsContent(Modifier modifier, List buttons, ProductState productState,
            Function1 onAddToWishlistClicked, Function1 onAddToBagClicked, Function1 onNotifyMeClicked,
            Composer composer, int changed) {
        ProductPageScreenKt.AnimatedCtaButtons(modifier, buttons, productState, onAddToWishlistClicked,
                onAddToBagClicked, onNotifyMeClicked, composer, changed);
    }

    /** The page's top bar (ProductPageTopBar). */
    public static void TopNavigationBar(Modifier modifier, ButtonLinker linker, PdpState state, Function0 onBackPressed,
            Function0 onOpenBasket, Composer composer, int changed) {
        ProductPageScreenKt.ProductPageTopBar(modifier, linker, state, onBackPressed, onOpenBasket, composer, changed);
    }
}
