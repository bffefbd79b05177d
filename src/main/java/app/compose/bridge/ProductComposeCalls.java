/*
 * Calls from the product part's decompiled Kotlin (which holds its Composer explicitly) into
 * @Composable functions and the layout steps Kotlin can't reach: the compiled form of a composable
 * takes the Composer with its $changed and $default words, so each method here calls that form.
 */
package app.compose.bridge;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.bundle.BundleCellKtKt;
import app.links.AppNavigator;
import app.plp.ui.NavigationBarComposablesKt;
import app.shop.ShopViewState;
import com.dorravex.model.api.product.ProductBundleItemState;
import com.dorravex.model.config.BundleCellTheme;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;
import app.productcell2.ProductCellContentKt;
import app.ui.modules.ProductComposables;
import com.dorravex.model.api.product.JudgeMeReview;
import com.dorravex.model.vlayout.VReviewCards;
import productcell.VerticalProductCellKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductComposeCalls {
    private ProductComposeCalls() {
    }

    public static void VerticalProductCell(Modifier modifier, ProductState state, ProductCellOptions options,
            ProductCellTheme theme, boolean enabled, ScreenOrigin screenOrigin, Function1 onAddToWishlistClicked,
            Function1 onSubscribeToRestockNotification, Function1 onAddToBasketClicked, Composer composer, int changed) {
        VerticalProductCellKt.VerticalProductCell(modifier, state, options, theme, enabled, screenOrigin,
                onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, composer, changed);
    }

    public static void ListProductCell(Modifier modifier, ProductState state, ProductCellOptions options,
            ProductCellTheme theme, ScreenOrigin screenOrigin, Function1 onAddToWishlistClicked,
            Function1 onSubscribeToRestockNotification, Function1 onAddToBasketClicked, Function2 onQuantityUpdated,
            Function1 onNumberPickerClicked, Composer composer, int changed) {
        ProductCellContentKt.ProductCell(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked,
                onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated, onNumberPickerClicked, composer,
                changed);
    }

    public static void reviewCards(VReviewCards reviewCards, JudgeMeReview review, Composer composer, int changed) {
        ProductComposables.ReviewCard(reviewCards, review, composer, changed);
    }

    public static void BundleCell(int index, ProductBundleItemState state, boolean isSelected, BundleCellTheme theme,
            Function1 onBoxClicked, Function1 onRemoveClicked, Composer composer, int changed) {
        BundleCellKtKt.BundleCell(index, state, isSelected, theme, onBoxClicked, onRemoveClicked, composer, changed);
    }

    public static void BundleColorCell(ProductBundleItemState item, boolean isSelected, BundleCellTheme theme,
            Function1 onColorSelected, Composer composer, int changed) {
        BundleCellKtKt.BundleColorCell(item, isSelected, theme, onColorSelected, composer, changed);
    }

    /** The scope of a Box's content, for code that aligns children outside the Box lambda. */
    public static BoxScope boxScope() {
        return BoxScopeInstance.INSTANCE;
    }

    /** modifier aligned at alignment inside a Box (BoxScope.align). */
    public static Modifier align(BoxScope scope, Modifier modifier, Alignment alignment) {
        return scope.align(modifier, alignment);
    }

    public static void NavigationBarIcons(ShopViewState state, AppNavigator router, boolean expanded,
            Function0 onCancelClicked, Composer composer, int changed) {
        NavigationBarComposablesKt.NavigationBarIcons(state, router, expanded, onCancelClicked, composer, changed);
    }

    /** material Divider(modifier, color) as called with thickness and startIndent defaulted (defaults 12). */
    public static void Divider(Modifier modifier, long color, float thickness, float startIndent,
            Composer composer, int changed, int defaults) {
        ProductComposablesKt.PackedColorDivider(modifier, color, composer, 0);
    }
}
