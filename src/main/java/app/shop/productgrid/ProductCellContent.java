/*
 * Composable body that picks one product cell renderer from the ordinal of $style and hands it the
 * captured state, orientation, options, theme and whichever callbacks that renderer takes. Almost
 * every branch first styles $modifier through AppUtils.applyCellStyle with the cell theme. Some
 * renderers get isDropStore from the VennConfig read through
 * composerImpl.k(ConfigLocal.localConfig), while others get it from the captured $isDropStore.
 * invoke returns Unit whether it draws a cell or calls S.
 */
package app.shop.productgrid;

import app.support.AppHelpers;

import app.config.InfoConfigProvider;
import app.ui.snackbar.ConfigLocal;
import app.config.VennConfig;
import app.device.TabletChecker;
import app.helpers2.AppUtils;
import app.core3.ProductCellUtils;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.plp.SuperCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import composer.ComposerImpl;

import app.wallet.WalletPassUtil;

import z0.o_2;
import androidx.compose.ui.Modifier;

public final class ProductCellContent implements Function2 {
    public final boolean $isDropStore;
    public final Customer $customer;
    public final ProductCardOrientation $cardOrientation;
    public final ProductCellOptions $cellOptions;
    public final ProductCellTheme $cellTheme;
    public final Modifier $modifier;
    public final Function1 $onAddToCart;
    public final Function1 $onImageLoad;
    public final Function2 $onLayoutChange;
    public final Function1 $onProductClick;
    public final Function1 $onSecondary;
    /**
     * $onSizeSelect, $superCellTheme, $customer, $onSecondary and $onWishlistWithCount are read
     * only in the branches for ordinals 18 and 21.
     */
    public final Function1 $onSizeSelect;
    public final Function1 $onWishlist;
    public final Function2 $onWishlistWithCount;
    public final ProductState $productState;
    public final ScreenOrigin $screenOrigin;
    public final VennStyles $style;
    public final SuperCellTheme $superCellTheme;

    /**
     * The argument order differs from the field order above: for example, onProductClick is
     * seventh and isDropStore thirteenth. Callers must follow this constructor order, and because
     * most callbacks share the type Function1, a misplaced one still compiles.
     */
    public ProductCellContent(VennStyles style, Modifier modifier, ProductCellTheme cellTheme, ProductState productState, ProductCardOrientation cardOrientation, ProductCellOptions cellOptions, Function1 onProductClick, Function2 onLayoutChange, Function1 onAddToCart, Function1 onWishlist, ScreenOrigin screenOrigin, Function1 onImageLoad, boolean isDropStore, Function1 onSizeSelect, SuperCellTheme superCellTheme, Customer customer, Function1 onSecondary, Function2 onWishlistWithCount) {
        this.$style = style;
        this.$modifier = modifier;
        this.$cellTheme = cellTheme;
        this.$productState = productState;
        this.$cardOrientation = cardOrientation;
        this.$cellOptions = cellOptions;
        this.$onProductClick = onProductClick;
        this.$onLayoutChange = onLayoutChange;
        this.$onAddToCart = onAddToCart;
        this.$onWishlist = onWishlist;
        this.$screenOrigin = screenOrigin;
        this.$onImageLoad = onImageLoad;
        this.$isDropStore = isDropStore;
        this.$onSizeSelect = onSizeSelect;
        this.$superCellTheme = superCellTheme;
        this.$customer = customer;
        this.$onSecondary = onSecondary;
        this.$onWishlistWithCount = onWishlistWithCount;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Only the two lowest bits count: changed 2 or 6 yields false, while 0, 1 or 3 yields
        // true. forceFlag is bit 0, so 3 gives 1 and 2 gives 0. Both values go to P, whose result
        // alone decides whether a cell is drawn.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = new ComposerImpl(composer);
        if (composerImpl.P(forceFlag, shouldRender)) {
            // ordinal() on a null $style throws NullPointerException before any branch runs.
            int styleOrdinal = this.$style.ordinal();
            Modifier modifier = this.$modifier;
            ProductCellTheme productCellTheme = this.$cellTheme;
            ProductState productState = this.$productState;
            ProductCardOrientation productCardOrientation = this.$cardOrientation;
            ProductCellOptions productCellOptions = this.$cellOptions;
            Function1 onProductClick = this.$onProductClick;
            Function2 onLayoutChange = this.$onLayoutChange;
            Function1 onAddToCart = this.$onAddToCart;
            Function1 onWishlist = this.$onWishlist;
            ScreenOrigin screenOrigin = this.$screenOrigin;
            Function1 onImageLoad = this.$onImageLoad;
            // The locals hold only the inputs shared by many branches; fields used by one or two
            // branches are read directly where they are needed.
            boolean isDropStore = this.$isDropStore;
            // Each style ordinal renders its own product cell layout.
            switch (styleOrdinal) {
                case 7: {
                    // Every branch opens with Y and its own constant and closes with p(false). A
                    // new branch should keep that pair around its single renderer call.
                    composerImpl.Y(1434873903);
                    Modifier styledModifier = AppUtils.applyCellStyle(modifier, productCellTheme);
                    // The config comes from the composer rather than a captured field, and the
                    // cast requires the VennConfig found there to be an InfoConfigProvider.
                    InfoConfigProvider infoConfigProvider = (InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig));
                    // The config is read twice, once for isDropStore and once for the additional
                    // product cell attributes. The captured $isDropStore, screenOrigin and
                    // onImageLoad are not passed here.
                    io.channel.com.bumptech.glide.TypeReflection.ProductCell(styledModifier, productState, productCardOrientation, productCellOptions, productCellTheme, infoConfigProvider.getInfoConfig().isDropStore(), ((InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig))).getInfoConfig().getProductCellAdditionalAttributes(), onProductClick, onLayoutChange, onAddToCart, onWishlist, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                }
                case 12:
                    composerImpl.Y(1435667534);
                    // No drop-store flag reaches this renderer; it takes onImageLoad and the
                    // screen origin instead.
                    app.product.cell8.ProductCellKt2.ProductCell(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onLayoutChange, onProductClick, onImageLoad, onAddToCart, onWishlist, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 6:
                    composerImpl.Y(1436405148);
                    // This positional shape recurs in cases 3, 10, 2, 8 and 16: a leading 0, then
                    // the composer, the styled modifier and the config's isDropStore last.
                    io.channel.com.bumptech.glide.EditTextUtils.ProductCell(0, screenOrigin, productState, productCellTheme, productCardOrientation, productCellOptions, onProductClick, onImageLoad, onAddToCart, onWishlist, onLayoutChange, composerImpl, AppUtils.applyCellStyle(modifier, productCellTheme), ((InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig))).getInfoConfig().isDropStore());
                    composerImpl.p(false);
                    break;
                case 3:
                    composerImpl.Y(1437218805);
                    // Same shape as case 6, but without onImageLoad.
                    WalletPassUtil.ProductCell(0, screenOrigin, productState, productCellTheme, productCardOrientation, productCellOptions, onProductClick, onAddToCart, onWishlist, onLayoutChange, composerImpl, AppUtils.applyCellStyle(modifier, productCellTheme), ((InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig))).getInfoConfig().isDropStore());
                    composerImpl.p(false);
                    break;
                case 4:
                    composerImpl.Y(1437949258);
                    // Modifier-first shape with no drop-store flag at all, as in cases 1 and 12
                    // and the default.
                    ProductCellUtils.ProductCellLayout(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onLayoutChange, onProductClick, onImageLoad, onAddToCart, onWishlist, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 5:
                    composerImpl.Y(1438687244);
                    // Takes onWishlist and onImageLoad but no onAddToCart.
                    TabletChecker.ProductCell(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onLayoutChange, onProductClick, onImageLoad, onWishlist, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 10:
                    composerImpl.Y(1439361184);
                    // Same positional shape as case 6, again taking the flag from config.
                    android.support.v4.media.session.SessionUtils.ProductCellContent(0, screenOrigin, productState, productCellTheme, productCardOrientation, productCellOptions, onProductClick, onImageLoad, onAddToCart, onWishlist, onLayoutChange, composerImpl, AppUtils.applyCellStyle(modifier, productCellTheme), ((InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig))).getInfoConfig().isDropStore());
                    composerImpl.p(false);
                    break;
                case 11:
                    composerImpl.Y(1440172733);
                    // Unlike the neighbouring positional cases, the drop-store flag here is the
                    // captured $isDropStore, not the config value.
                    app.ui.helpers.ComposeHelpers.ProductCellLayout(0, screenOrigin, productState, productCellTheme, productCardOrientation, productCellOptions, onProductClick, onImageLoad, onAddToCart, onWishlist, onLayoutChange, composerImpl, AppUtils.applyCellStyle(modifier, productCellTheme), isDropStore);
                    composerImpl.p(false);
                    break;
                case 1:
                    composerImpl.Y(1440954956);
                    // Identical to the default branch, so ordinal 1 and unmatched ordinals render
                    // the same way.
                    app.ui.modifiers.ClickableModifier.ProductCell(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onLayoutChange, onProductClick, onImageLoad, onAddToCart, onWishlist, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 9:
                    composerImpl.Y(1441695081);
                    // Here onAddToCart comes before onImageLoad, the reverse of cases 1, 4 and 12.
                    // Both are Function1, so a swap still compiles.
                    app.ui.extensions.ModifierExtensions.ProductCell(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onLayoutChange, onProductClick, onAddToCart, onImageLoad, onWishlist, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 2:
                    composerImpl.Y(1442435454);
                    app.ui.helpers.UiHelpers.ProductCell(0, screenOrigin, productState, productCellTheme, productCardOrientation, productCellOptions, onProductClick, onImageLoad, onAddToCart, onWishlist, onLayoutChange, composerImpl, AppUtils.applyCellStyle(modifier, productCellTheme), ((InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig))).getInfoConfig().isDropStore());
                    composerImpl.p(false);
                    break;
                case 8:
                    composerImpl.Y(1443250258);
                    // Like case 3, no onImageLoad is passed.
                    app.product.cell6.ProductCellRenderer.productCell(0, screenOrigin, productState, productCellTheme, productCardOrientation, productCellOptions, onProductClick, onAddToCart, onWishlist, onLayoutChange, composerImpl, AppUtils.applyCellStyle(modifier, productCellTheme), ((InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig))).getInfoConfig().isDropStore());
                    composerImpl.p(false);
                    break;
                case 14:
                    composerImpl.Y(1443978107);
                    // The config's isDropStore sits between the theme and the screen origin.
                    // onWishlist and onLayoutChange are not passed.
                    AppHelpers.renderProductCell(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, ((InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig))).getInfoConfig().isDropStore(), screenOrigin, onProductClick, onImageLoad, onAddToCart, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 15:
                    composerImpl.Y(1444663548);
                    // The smallest call: no screen origin and no flag, with only the click,
                    // image-load and add-to-cart callbacks.
                    app.utils.cells.AppUtils.ProductCellContent(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, onProductClick, onImageLoad, onAddToCart, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 16:
                    composerImpl.Y(1445232925);
                    // Positional shape with the config flag, like case 6.
                    app.ui.borders.BorderModifiers.ProductCell(0, screenOrigin, productState, productCellTheme, productCardOrientation, productCellOptions, onProductClick, onImageLoad, onAddToCart, onWishlist, onLayoutChange, composerImpl, AppUtils.applyCellStyle(modifier, productCellTheme), ((InfoConfigProvider) ((VennConfig) composerImpl.k(ConfigLocal.localConfig))).getInfoConfig().isDropStore());
                    composerImpl.p(false);
                    break;
                case 17:
                    composerImpl.Y(1446040103);
                    // Takes only the click, wishlist and layout callbacks, with no add-to-cart or
                    // image-load callback.
                    app.ui.cards.UiHelpers.ProductCard(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onLayoutChange, onProductClick, onWishlist, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 18: {
                    composerImpl.Y(1446628049);
                    // Styles the bare o_2.a rather than $modifier, so the caller's modifier does
                    // not reach this renderer. The captured $onSizeSelect and $isDropStore are
                    // used.
                    Modifier styledModifier = AppUtils.applyCellStyle(o_2.a, productCellTheme);
                    app.support2.AppUtils.productCellContent(0, screenOrigin, productState, productCellTheme, productCardOrientation, productCellOptions, this.$onSizeSelect, onProductClick, onAddToCart, onLayoutChange, composerImpl, styledModifier, isDropStore);
                    composerImpl.p(false);
                    break;
                }
                case 19:
                    composerImpl.Y(1447325983);
                    // Cases 19 and 20 pass only the click and add-to-cart callbacks.
                    android.support.v4.media.session.SessionUtils.ProductCardByOrientation(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onProductClick, onAddToCart, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 20:
                    composerImpl.Y(1447853634);
                    ProductCellUtils.ProductCellButtons(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onProductClick, onAddToCart, composerImpl, 0);
                    composerImpl.p(false);
                    break;
                case 21:
                    composerImpl.Y(1448387237);
                    // $modifier goes in unstyled, and the super cell theme is passed while the
                    // cell options and cell theme are not. $customer, $onSecondary and
                    // $onWishlistWithCount appear only here.
                    app.ui.extensions.ModifierExtensions.SuperProductCell(0, this.$customer, screenOrigin, productState, this.$superCellTheme, productCardOrientation, this.$onSecondary, onProductClick, onAddToCart, onLayoutChange, this.$onWishlistWithCount, composerImpl, modifier, isDropStore);
                    composerImpl.p(false);
                    break;
                default:
                    composerImpl.Y(1449117132);
                    // Catches ordinals 0 and 13, and any above 21, with the same renderer as case
                    // 1.
                    app.ui.modifiers.ClickableModifier.ProductCell(AppUtils.applyCellStyle(modifier, productCellTheme), productState, productCardOrientation, productCellOptions, productCellTheme, screenOrigin, onLayoutChange, onProductClick, onImageLoad, onAddToCart, onWishlist, composerImpl, 0);
                    composerImpl.p(false);
                    break;
            }
        } else {
            // P returned false, so S is called; no renderer, config read or Y/p pair runs.
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
