/*
 * Java access to the product cell's composables for decompiled callers that hold their Composer
 * (CornerTagLambda): each method calls the compiled composable with exactly the given composer
 * and change flags.
 */
package app.core3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.product.tags.ProductCornerTagKt;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.product.CornerTag;

public final class ProductCellUtils {
    private ProductCellUtils() {
    }

    /** The product's corner tag [tag] (ProductCornerTag) placed by [modifier]. */
    public static void cornerTagGate(Modifier modifier, CornerTag tag, ProductState state, Composer composer, int changed) {
        ProductCornerTagKt.ProductCornerTag(modifier, tag, state, composer, changed, 0);
    }

    /** The corner tag's label (CornerTagLabel) placed by [modifier], for any product. */
    public static void CornerTagContent(Modifier modifier, CornerTag tag, Composer composer, int changed) {
        app.product.tags.CornerTagLabelKt.CornerTagLabel(modifier, tag, composer, changed, 0);
    }

    /**
     * The start screen's content (AppHelpers.StartScreen) for its items, theme and media cache;
     * the first callback is the back press, which the screen's caller handles, so it is not
     * handed on.
     */
    public static void StartScreenContent(java.util.List<?> items, com.dorravex.model.theme.startscreen.StartScreenTheme theme,
            androidx.media3.datasource.cache.Cache cache, kotlin.jvm.functions.Function0<?> onBackClicked,
            kotlin.jvm.functions.Function0<?> onGuestClicked, kotlin.jvm.functions.Function0<?> onLoginClicked,
            kotlin.jvm.functions.Function0<?> onSignupClicked, Composer composer, int changed) {
        app.helpers.AppHelpers.Companion.StartScreen(items, theme, cache, onGuestClicked, onLoginClicked, onSignupClicked, composer, changed);
    }

    /** The start screen's guest button (AppHelpers.GuestButton); app.lazy.ThemedComposableLambda variant 3. */
    public static void guestButton(Modifier modifier, com.dorravex.model.theme.base.LabelTheme theme,
            kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        app.helpers.AppHelpers.Companion.GuestButton(modifier, theme, onClick, composer, changed);
    }

    /** The start screen's login button (AppHelpers.LoginButton); variant 4. */
    public static void loginButton(Modifier modifier, com.dorravex.model.theme.base.LabelTheme theme,
            kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        app.helpers.AppHelpers.Companion.LoginButton(modifier, theme, onClick, composer, changed);
    }

    /** The start screen's sign-up button (AppHelpers.SignUpButton); variant 5. */
    public static void signUpButton(Modifier modifier, com.dorravex.model.theme.base.LabelTheme theme,
            kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        app.helpers.AppHelpers.Companion.SignUpButton(modifier, theme, onClick, composer, changed);
    }

    /** The corner tags of [tags] shown for [state] (app.product.cell.filterVisibleTags); app.productcell3's cell. */
    public static java.util.List<com.dorravex.model.theme.product.CornerTag> filterVisibleTags(ProductState state,
            java.util.List<com.dorravex.model.theme.product.CornerTag> tags) {
        return app.product.cell.CornerTagsKt.filterVisibleTags(state, tags);
    }
    /**
     * The product card as productcell4's ProductCellContent (kind 0) restarts it: the product cell
     * (ComposeHelpers.renderProductCell) with the two callbacks as wishlist and basket (guess; the
     * card has no restock, number picker or quantity action).
     */
    public static void ProductCard(Modifier modifier, ProductState state, com.dorravex.model.theme.product.ProductCardOrientation orientation,
            com.dorravex.model.theme.product.ProductCellOptions options, com.dorravex.model.theme.plp.ProductCellTheme theme,
            com.dorravex.model.shared.ScreenOrigin origin, kotlin.jvm.functions.Function1 onAddToWishlistClicked,
            kotlin.jvm.functions.Function1 onAddToBasketClicked, Composer composer, int changed) {
        app.ui.helpers.ComposeHelpers.renderProductCell(changed, origin, state, theme, orientation, options, onAddToWishlistClicked,
                unused -> kotlin.Unit.INSTANCE, onAddToBasketClicked, unused -> kotlin.Unit.INSTANCE, (a, b) -> kotlin.Unit.INSTANCE,
                composer, modifier, true);
    }

    /**
     * The oriented product cell (app.product.cell8 ProductCell) as app.product.cell2's
     * ProductCardRenderer (kind 0) restarts it with one change word; the second word is 0.
     */
    public static void ProductCellLayout(Modifier modifier, ProductState state, com.dorravex.model.theme.product.ProductCardOrientation orientation,
            com.dorravex.model.theme.product.ProductCellOptions options, com.dorravex.model.theme.plp.ProductCellTheme theme,
            com.dorravex.model.shared.ScreenOrigin origin, kotlin.jvm.functions.Function2 onQuantityUpdated,
            kotlin.jvm.functions.Function1 onAddToWishlistClicked, kotlin.jvm.functions.Function1 onSubscribeToRestockNotification,
            kotlin.jvm.functions.Function1 onAddToBasketClicked, kotlin.jvm.functions.Function1 onNumberPickerClicked,
            Composer composer, int changed) {
        app.product.cell8.ProductCellKt2.ProductCell(modifier, state, orientation, options, theme, origin, onQuantityUpdated,
                onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, onNumberPickerClicked, composer, changed, 0);
    }
    /**
     * A product cell as app.bundle.ComposableLambdaScreen (kind 4) calls it: modifier, product,
     * theme, a two-argument callback and a one-argument callback. Written from that one caller:
     * the product cell (app.product.cell8 ProductCell) for a product list with default options,
     * the two-argument callback as the quantity change and the one-argument one as add to basket
     * (our reading); wishlist and number picker do nothing.
     */
    public static void ProductCell(Modifier modifier, ProductState state, com.dorravex.model.theme.plp.ProductCellTheme theme,
            kotlin.jvm.functions.Function2 onQuantityUpdated, kotlin.jvm.functions.Function1 onAddToBasketClicked,
            Composer composer, int changed) {
        app.product.cell8.ProductCellComposablesKt.ProductCell(com.dorravex.model.shared.ScreenOrigin.PLP, state, theme,
                new com.dorravex.model.theme.product.ProductCellOptions(), unused -> kotlin.Unit.INSTANCE, onAddToBasketClicked,
                unused -> kotlin.Unit.INSTANCE, onQuantityUpdated, modifier, composer, changed & 1);
    }

    /**
     * The cell app.shop.productgrid's ProductCellContent (style ordinal 20) calls as ProductCellButtons:
     * the same parameter list as ProductCard (wishlist and basket callbacks), which it draws.
     */
    public static void ProductCellButtons(Modifier modifier, ProductState state, com.dorravex.model.theme.product.ProductCardOrientation orientation,
            com.dorravex.model.theme.product.ProductCellOptions options, com.dorravex.model.theme.plp.ProductCellTheme theme,
            com.dorravex.model.shared.ScreenOrigin origin, kotlin.jvm.functions.Function1 onAddToWishlistClicked,
            kotlin.jvm.functions.Function1 onAddToBasketClicked, Composer composer, int changed) {
        ProductCard(modifier, state, orientation, options, theme, origin, onAddToWishlistClicked, onAddToBasketClicked, composer, changed);
    }
}
