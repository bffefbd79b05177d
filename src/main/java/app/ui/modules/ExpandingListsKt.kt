/*
 * The loyalty modules' constraint blocks that depend on no reference (app.ui.animation.
 * LoyaltyContentLambda): the points summary's progress bar across the top, and the tier title's
 * tier label (top start), tier name (top end) and welcome line (bottom start). Our reading of the
 * modules' layout; the original blocks are not in the tree.
 */
package app.ui.modules

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object ExpandingListsKt {
    @JvmField
    val progressBarConstraints: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }

    @JvmField
    val tierLabelConstraints: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }

    @JvmField
    val tierValueConstraints: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }

    @JvmField
    val welcomeLabelConstraints: (ConstrainScope) -> Unit = { scope ->
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
    }

    /**
     * Java call form (app.ui2.ComposableLambdaWrapper kind 3) of the loyalty next-tier requirements
     * module (renderNextTierRequirements in ProductComposables).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderNextTierRequirements(
        modifier: androidx.compose.ui.Modifier,
        requirements: com.dorravex.model.vlayout.VLoyaltyNextTierRequirements,
        summary: com.dorravex.model.api.loyalty.LoyaltySummaryResponse?,
        tierPointsRequirements: com.dorravex.model.config.TierPointsRequirements?,
        text: String?,
        onClick: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.compose.screens.composeIn(composer) {
        app.ui.modules.renderNextTierRequirements(modifier, requirements, summary, tierPointsRequirements, text, onClick as (Any) -> Unit)
    }

    /** Java call form (ComposableLambdaWrapper kind 4) of the product's option selectors (optionsSelectorSection). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun optionsSelectorSection(
        moduleConfig: com.dorravex.model.config.ModuleConfig,
        state: com.dorravex.model.shared.product.ProductState?,
        options: List<*>,
        selectedOptions: Map<*, *>,
        onOptionClickedAction: Function2<*, *, *>,
        onSelectedVariation: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.compose.screens.composeIn(composer) {
        app.ui.modules.optionsSelectorSection(
            moduleConfig, state, options as List<com.dorravex.model.shared.OptionsSelectorItem>, selectedOptions as Map<String, String>,
            onOptionClickedAction as (String, String) -> Unit, onSelectedVariation as (String) -> Unit,
        )
    }

    // The loyalty and description modules in the call form of the decompiled restart lambda
    // app.product.ui.ProductSceneContent (cases 5 to 7), with the caller's Composer. The tap
    // callback arrives typed as a four-argument tracker there; it is the modules' one-argument
    // callback and is called as such.

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderProductDescription(
        moduleConfig: com.dorravex.model.config.ModuleConfig,
        state: com.dorravex.model.shared.product.ProductState?,
        description: String?,
        onOpenCategory: Function1<*, *>,
        onProductWithHandleClicked: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.concierge.composeInto(composer, changed) {
        app.ui.modules.renderProductDescription(
            moduleConfig, state, description, onOpenCategory as (String) -> Unit, onProductWithHandleClicked as (String) -> Unit,
        )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showLoyaltySummary(
        modifier: androidx.compose.ui.Modifier,
        summary: com.dorravex.model.vlayout.VLoyaltyPointsSummary,
        response: com.dorravex.model.api.loyalty.LoyaltySummaryResponse?,
        locale: java.util.Locale?,
        onClick: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.concierge.composeInto(composer, changed) {
        app.ui.modules.showLoyaltySummary(modifier, summary, response, locale, onClick as (Any) -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showRewardsCarousel(
        modifier: androidx.compose.ui.Modifier,
        carousel: com.dorravex.model.vlayout.VLoyaltyRewardsCarousel,
        rewards: List<*>?,
        title: String?,
        onClick: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.concierge.composeInto(composer, changed) {
        app.ui.modules.showRewardsCarousel(
            modifier, carousel, rewards as List<com.dorravex.model.api.loyalty.LoyaltyReward>?, title, onClick as (Any) -> Unit,
        )
    }

    /** Java call form (app.ui.compose2.ComposeLambda kind 2) of the fixed-width button module (renderFixedWidthButton). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderFixedWidthButton(
        modifier: androidx.compose.ui.Modifier,
        button: com.dorravex.model.vlayout.VFixedWidthButton,
        maxColumns: Int,
        moduleConfig: com.dorravex.model.config.ModuleConfig,
        onClick: Function0<*>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.compose.screens.composeIn(composer) {
        app.ui.modules.renderFixedWidthButton(modifier, button, maxColumns, moduleConfig, onClick as () -> Unit)
    }

    /**
     * Java call form (app.listing.compose.ProductListContentLambda variant 3) of the category row
     * module (renderCategoryRow). The lambda hands over ten callbacks, the row takes nine; which slot
     * is which is read from their types and order (card tap, wishlist, basket, quantity, then the
     * restock, linker, number picker, bundle and quick-add ones) - a guess; the last is not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderCategoryRow(
        moduleConfig: com.dorravex.model.config.ModuleConfig,
        customer: com.dorravex.model.config.Customer?,
        data: Map<*, *>?,
        onProductCardClicked: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        onOpenButtonLinkerClicked: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        goToChooseProductBundle: Function1<*, *>,
        goToQuickAdd: Function1<*, *>,
        unused: Function1<*, *>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        changed1: Int,
    ) = app.compose.screens.composeIn(composer) {
        app.ui.modules.renderCategoryRow(
            moduleConfig, customer,
            data as Map<com.dorravex.model.shared.product.ProductRecommendationKey, List<com.dorravex.model.shared.product.ProductState>>?,
            onProductCardClicked as (com.dorravex.model.shared.product.ProductState, Int) -> Unit,
            onAddToWishlistClicked as (String) -> Unit, onAddToBasketClicked as (String) -> Unit,
            onSubscribeToRestockNotification as (String) -> Unit,
            onQuantityUpdated as (com.dorravex.model.shared.product.ProductState, Int) -> Unit,
            onOpenButtonLinkerClicked as (String) -> Unit, onNumberPickerClicked as (String) -> Unit,
            goToChooseProductBundle as (String) -> Unit, goToQuickAdd as (String) -> Unit,
        )
    }
    /** The options selector (ProductComposables.OptionsSelector) in the call form of app.bundle.ComposableLambdaScreen kind 7. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OptionsSelector(
        selector: com.dorravex.model.vlayout.VOptionsSelector, item: com.dorravex.model.shared.OptionsSelectorItem, selected: String?,
        onValueSelected: Function1<*, *>, onInfoClicked: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.concierge.composeInto(composer, changed) {
        app.ui.modules.OptionsSelector(selector, item, selected, onValueSelected as (String) -> Unit, onInfoClicked as () -> Unit)
    }
}
