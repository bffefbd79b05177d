/*
 * Immutable UI state of the product page, replaced wholesale through copy. It starts out loading,
 * with no modules, the product page type, empty discount, upsell and blog lists, and default user
 * input such as quantity and selected variation.
 */
package app.productpage

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData

data class PDPState(
    val isLoading: Boolean = true,
    val stickyCTAState: StickyButtonState? = null,
    val animatedStickyCTAState: List<MaxItem>? = null,
    // UI state for the outfit picker.
    val outfitPickerState: OutfitPickerState? = null,
    val modules: List<MaxItem> = emptyList(),
    val pageType: ByteBlob = ByteBlob.Product,
    val data: PageData = PageData(
        productDiscount = emptyList(),
        collectionDiscount = emptyList(),
        globalDiscount = emptyList(),
        upsells = emptyList(),
        upsellRules = emptyList(),
        blogGroups = emptyList()
    ),
    val userPageInputData: UserPageInputData = UserPageInputData()
)
