/*
 * Screens of other parts called with the Composer by the decompiled content lambdas of
 * app.compose.lambdas.ComposeLambda2 (Kotlin cannot pass the Composer itself). Kept apart from
 * app.compose.bridge.UiKitComposeCalls because those screens are not in the normal build yet.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenComposeCalls {
    private ScreenComposeCalls() {
    }

    /** The lock screen (app.lock.LockScreen) with its view model and the two callbacks. */
    public static void LockScreen(app.lock.LockScreenViewModel viewModel, Function0 onNotificationClicked, Function0 onAppUnlocked, Composer composer, int changed) {
        app.lock.LockScreenKt.LockScreen(viewModel, onNotificationClicked, onAppUnlocked, composer, changed, 0);
    }

    /** The account details screen (app.account2.AccountDetailsScreen) with its view model and callbacks. */
    public static void AccountDetailsScreen(app.account2.AccountDetailsViewModel viewModel, Function1 buttonLinker, Function0 goBack, Composer composer, int changed) {
        app.account2.AccountDetailsScreenKtKt.AccountDetailsScreen(viewModel, buttonLinker, goBack, composer, changed, 0);
    }

    /** The metafield countdown of a product cell (app.flow ProductCellKt). */
    public static void MetafieldCountdown(com.dorravex.model.theme.plp.ProductCellTheme theme, com.dorravex.model.shared.product.ProductMetaFieldState metaFieldState, Composer composer, int changed) {
        app.flow.ProductCellKt.MetafieldCountdown(theme, metaFieldState, composer, changed);
    }

    /** The product status label (app.ui.modules ProductComposables). */
    public static void ProductStatusLabel(com.dorravex.model.shared.product.ProductState state, Function1 changeTracker, Composer composer, int changed) {
        app.ui.modules.ProductComposables.ProductStatusLabel(state, changeTracker, composer, changed);
    }

    /** A loyalty tier card (app.ui.modules ProductComposables). */
    public static void renderTierCard(com.dorravex.model.vlayout.LoyaltyTier tier, Function1 onClick, Composer composer, int changed) {
        app.ui.modules.ProductComposables.renderTierCard(tier, onClick, composer, changed);
    }

    /** The review cards module (app.ui.modules ProductComposables.reviewCards). */
    public static void renderReviewCards(com.dorravex.model.config.ModuleConfig moduleConfig, com.dorravex.model.api.product.JudgeMeResponse reviews, Composer composer, int changed) {
        app.ui.modules.ProductComposables.reviewCards(moduleConfig, reviews, composer, changed);
    }

    /** The overlay tags over a product cell image (app.product.cell4.ProductCellUi). */
    public static void imageOverlayTags(androidx.compose.ui.Modifier modifier, com.dorravex.model.shared.product.ProductState state, Composer composer, int changed) {
        app.product.cell4.ProductCellUi.INSTANCE.imageOverlayTags(modifier, state, composer, changed, 0);
    }
}
