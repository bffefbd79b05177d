/*
 * Calls from ScreenContentLambda and the screens it builds (the page, the product page, the blog
 * post bar, the splash screen, the tab bar, the quantity picker sheet, the screens' theme) into
 * @Composable functions of those screens; like app.compose.bridge.ModulesComposeCalls, each method
 * calls the compiled form that takes the Composer. Kept beside ScreenContentLambda, as most of
 * these screens are not in the build yet.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.blog.ui.ScreenSlotRendererKt;
import app.compose.theme.VennThemeKt;
import app.config.VennConfig;
import app.numberpicker.NumberPickerKt;
import app.quantityheader.QuantityDialogHeaderKt;
import app.ui.snackbar.SnackbarController;
import com.dorravex.model.theme.QuantityDialogTheme;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import resources.ResourceProvider;
import app.compose.screens.SplashContentKt;
import app.page.ui.PageScreenKt;
import app.productpage.ProductFragment;
import app.tabbar.TabBarDotView;
import com.dorravex.android.ui.SplashActivity;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.compose.screens.ComposeComponents;
import com.dorravex.model.theme.navbar.NavigationBarTheme;
import kotlin.jvm.functions.Function3;
import linking.ButtonLinker;
import androidx.compose.ui.graphics.painter.Painter;
import com.dorravex.model.theme.plp.ProductCellTheme;

public final class ScreenContentCalls {
    private ScreenContentCalls() {
    }

    /** The configurable page [pageId]: a scaffold around the module list that [contentFor] builds. */
    @SuppressWarnings("rawtypes")
    public static void pageScreen(Modifier modifier, String pageId, Function2 contentFor, Composer composer,
            int changed) {
        PageScreenKt.PageScreenBody(modifier, pageId, contentFor, composer, changed);
    }

    /** The blog post navigation bar's back button ([fragment] is the post's fragment). */
    public static void blogPostBackButton(Object fragment, Composer composer, int changed) {
        ScreenSlotRendererKt.BlogPostBackButton(fragment, composer, changed);
    }

    /** The product page drawn by [fragment]. */
    public static void productPageBody(ProductFragment fragment, Composer composer, int changed) {
        ScreenSlotRendererKt.ProductPageBody(fragment, composer, changed);
    }

    /** The tab bar's indicator dot of [view] (drawn only while the view shows its dot). */
    public static void dot(TabBarDotView view, Float width, Float height, String color, Composer composer,
            int changed) {
        view.dot(width, height, color, composer, changed);
    }

    /** The splash screen's content while [showSplash] is followed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SplashContent(SplashActivity activity, State showSplash, CoroutineScope scope,
            Composer composer, int changed) {
        SplashContentKt.SplashContent(activity, showSplash, scope, composer, changed);
    }

    /** The quantity picker sheet's header: cancel and add-to-basket buttons. */
    @SuppressWarnings("rawtypes")
    public static void quantityDialogHeader(QuantityDialogTheme theme, Function0 onDismiss, Function0 onAdd,
            Composer composer, int changed) {
        QuantityDialogHeaderKt.QuantityDialogHeaderContent(theme, onDismiss, onAdd, composer, changed);
    }

    /** A wheel picker of [items] starting at [selectedPosition]. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void numberPicker(Modifier modifier, List items, int selectedPosition, Function1 onSelect,
            Composer composer, int changed) {
        NumberPickerKt.NumberPickerContent(modifier, items, selectedPosition, onSelect, composer, changed);
    }

    /**
     * The screens' theme wrapper (VennTheme) around [content]; [isDarkTheme] is not read by it (the
     * colours come from the config's theme).
     */
    @SuppressWarnings("rawtypes")
    public static void VennTheme(VennConfig vennConfig, ResourceProvider resourceProvider,
            SnackbarController snackbarController, boolean isDarkTheme, Function2 content, Composer composer,
            int changed, int defaults) {
        VennThemeKt.VennTheme(vennConfig, resourceProvider, snackbarController, content, composer, 0);
    }

    /**
     * The themed navigation bar of the blog post, booking and story screens (navigationBarLayout):
     * theme, link actions, optional tap and long-press callbacks, leading and trailing slots and
     * the title.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void navigationBar(Modifier modifier, NavigationBarTheme theme, ButtonLinker actions,
            Function1 onClick, boolean hidden, Function0 onLongPress, Object leadingContent,
            Object trailingContent, Object mainContent, Composer composer, int changed, int defaults) {
        ComposeComponents.navigationBarLayout(modifier, theme, actions, onClick, hidden, onLongPress,
                (Function3) leadingContent, (Function3) trailingContent, (Function3) mainContent, composer,
                changed, defaults);
    }

    /** The provider's wishlist painter for the wishlist state and the cell theme. */
    public static Painter wishlistPainter(ResourceProvider provider, boolean isSelected, ProductCellTheme theme,
            Composer composer) {
        return provider.wishlistPainter(isSelected, theme, composer, 0);
    }
}
