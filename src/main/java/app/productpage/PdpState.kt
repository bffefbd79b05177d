/*
 * Immutable UI state of the product page, replaced wholesale through copy. It starts out loading,
 * with no modules, the product page type, empty discount, upsell and blog lists, and default user
 * input such as quantity and selected variation.
 */
package app.productpage

import app.action.SingleUseHolder
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.theme.plp.AnimatedCtaButton
import kotlinx.collections.immutable.PersistentList
import pages.ProductPageType

data class PdpState(
    val isLoading: Boolean = true,
    val stickyCTAState: StickyButtonState? = null,
    val animatedStickyCTAState: List<AnimatedCtaButton>? = null,
    // UI state for the outfit picker.
    val outfitPickerState: OutfitPickerState? = null,
    val modules: List<ModuleConfig> = emptyList(),
    val pageType: ProductPageType = ProductPageType.Product,
    val data: PageData = PageData(
        productDiscount = emptyList(),
        collectionDiscount = emptyList(),
        globalDiscount = emptyList(),
        upsells = emptyList(),
        upsellRules = emptyList(),
        blogGroups = emptyList()
    ),
    val userPageInputData: UserPageInputData = UserPageInputData(),
    // Reviews loaded for the product; null until they arrive.
    val judgedMeReviews: PersistentList<JudgeMeReview>? = null,
    // Buttons of the animated sticky call to action, with the click flags that play its animation.
    val ctaButtons: List<AnimatedCtaButton> = emptyList(),
    val cartClicked: Boolean = false,
    val wishlistClicked: Boolean = false,
    // The categories of the page's category grid and carousel modules by category id (ProductListAction).
    val categories: Map<String, com.dorravex.model.api.category.Category> = emptyMap(),
    // One-off event for the screen to handle once.
    val effect: SingleUseHolder<*>? = null
) {
    /** Id of the product the page shows; null while none is loaded. */
    val id: String? get() = data.productState?.id

    /** The page data under the name the product page screen reads it by. */
    val pageData: PageData get() = data

    /** What the screen shows instead of the module list: the outfit picker, while it is open. */
    val overrideContent: OutfitPickerState? get() = outfitPickerState

    /** The buttons of the animated sticky call to action the screen draws. */
    val animatedCtaButtons: List<AnimatedCtaButton> get() = ctaButtons

    /** The link shared for the product the page shows: its store URL. */
    val shareUrl: String? get() = data.productState?.productUrl
}
