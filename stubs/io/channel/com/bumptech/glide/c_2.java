/*
 * Bridge (an R8-merged static helper class under a minified name): d is Compose UI's
 * Key(nativeKeyCode) (androidx.compose.ui.input.key.Key_androidKt.Key), the packed key value
 * KeyCodes' static initialiser builds (Key.Companion's constants); e is the Lagrange category cell
 * (app.ui2.CategoryCellStyles) that the restart lambda app.ui2.ComposableInvoker's default kind
 * redraws (which named style it is, is a guess from StyledCategoryCell's order). Other parts call
 * more members of c_2; add them here.
 */
package io.channel.com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.Key_androidKt;

import app.ui2.CategoryCellStyles;

import com.dorravex.model.api.category.Category;
import com.dorravex.model.theme.base.ListCellTheme;

import kotlin.jvm.functions.Function0;

public final class c_2 {
    public static long d(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }

    /**
     * The loyalty barcode card's barcode (app code R8 merged here): contents drawn as a CODE_128
     * barcode bitmap of about width x height, black bars on white; null when zxing cannot encode it.
     * The last two arguments are null in the one caller and not read.
     */
    public static android.graphics.Bitmap n(String contents, int width, int height, Object hints, Object options) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.MultiFormatWriter()
                    .encode(contents, com.google.zxing.BarcodeFormat.CODE_128, width, height);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return android.graphics.Bitmap.createBitmap(pixels, w, h, android.graphics.Bitmap.Config.ARGB_8888);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The wallet card's QR code (app code R8 merged here; app.chat.WalletContentLambda kind 3):
     * contents drawn as a QR_CODE bitmap of about width x height, black on white, as n draws its
     * barcode; null when zxing cannot encode it. The last two arguments are null in the one caller
     * and not read.
     */
    public static android.graphics.Bitmap o(String contents, int width, int height, Object hints, Object options) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.MultiFormatWriter()
                    .encode(contents, com.google.zxing.BarcodeFormat.QR_CODE, width, height);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return android.graphics.Bitmap.createBitmap(pixels, w, h, android.graphics.Bitmap.Config.ARGB_8888);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static void e(Modifier modifier, Category category, ListCellTheme theme, Function0 onClick, Composer composer,
            int changed) {
        CategoryCellStyles.INSTANCE.renderLagrangeCell(modifier, category, theme, onClick, composer, changed);
    }

    /** A view shown (visible) or taken out of the layout (gone): CodeHolder's shipping address panel. */
    public static void w(android.view.View view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * b: the category screen content that app.ui.compose2.ContentLambda's kind 1 redraws, in the same
     * argument order as kind 0. Guess: that composable is not in the tree; it takes exactly
     * categoryContent's values, so it draws categoryContent (app.ui.compose2.CategoryScreen).
     */
    @SuppressWarnings("rawtypes")
    public static void b(int changed, int changed1, app.shop.ShopViewState state, kotlin.jvm.functions.Function1 onItemClicked,
            kotlin.jvm.functions.Function1 onAddToWishlistClicked, kotlin.jvm.functions.Function1 onAddToBasketClicked,
            kotlin.jvm.functions.Function1 onOpenButtonLinkerClicked, kotlin.jvm.functions.Function1 onNumberPickerClicked,
            kotlin.jvm.functions.Function1 goToChooseProductBundle, kotlin.jvm.functions.Function1 goToQuickAdd,
            kotlin.jvm.functions.Function2 onTabClicked, app.links.ShopBarType shopBarType, app.links.AppNavigator router,
            Composer composer, linking.ButtonLinker buttonLinker, Modifier modifier) {
        app.ui.compose2.CategoryScreen.categoryContent(changed, changed1, state, onItemClicked, onAddToWishlistClicked,
                onAddToBasketClicked, onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd,
                onTabClicked, shopBarType, router, composer, buttonLinker, modifier);
    }

    /**
     * j: the screens' theme wrapper that app.bundle.ComposableLambda's default kind redraws (config,
     * resources, snackbar controller, edge-to-edge flag, content): app.ui.base.ViewVisibility, which
     * takes the same values but the snackbar controller (its VennTheme does not provide one). The
     * changed bits are the caller's for another parameter list, so only the force bit is passed.
     */
    public static void j(app.config.VennConfig vennConfig, resources.ResourceProvider resourceProvider,
            app.ui.snackbar.SnackbarController snackbarController, boolean shouldAddEdgeToEdgePadding,
            kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        app.ui.base.ViewVisibilityKt.ViewVisibility(vennConfig, resourceProvider, shouldAddEdgeToEdgePadding, content,
                composer, changed & 1, 0);
    }

    /**
     * k: the virtual wallet card that app.product.ui.ProductSceneContent's case 11 redraws (modifier,
     * card, wallet URL, QR contents, save callback): app.ui.modules.WalletCardCallsKt.walletCardCall.
     */
    public static void k(Modifier modifier, com.dorravex.model.vlayout.VVirtualWalletCard card, String walletUrl,
            String qrContents, kotlin.jvm.functions.Function1 onSaveWalletPass, Composer composer, int changed) {
        app.ui.modules.WalletCardCallsKt.walletCardCall(modifier, card, walletUrl, qrContents, onSaveWalletPass, composer,
                changed);
    }
    /**
     * c = a product cell as app.product.ProductCellRenderer (kind 0) restarts it, among its sibling
     * cells of the same parameter list. Which cell R8 merged here is not known: it is drawn as
     * productcell4's renderProductCell (image, corner tags, wishlist, details, prices) (guess).
     */
    public static void c(Modifier modifier, com.dorravex.model.shared.product.ProductState state,
            com.dorravex.model.theme.product.ProductCellOptions options, com.dorravex.model.theme.plp.ProductCellTheme theme,
            com.dorravex.model.shared.ScreenOrigin origin, kotlin.jvm.functions.Function1 onAddToWishlistClicked,
            kotlin.jvm.functions.Function1 onAddToBasketClicked, Composer composer, int changed) {
        app.productcell4.ProductCellRendererKt.renderProductCell(modifier, state, options, theme, origin, onAddToWishlistClicked,
                onAddToBasketClicked, composer, changed);
    }
}
