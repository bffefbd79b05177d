/*
 * What the bundle builder hands to the product page it opens: the items chosen so far, slot by
 * slot, and the slot the page was opened for (null when opened from the candidate grid).
 */
package app.navigation

import com.dorravex.model.api.product.ProductBundleItemState

data class BundleBehaviour(
    val chosenItems: Map<Int, ProductBundleItemState?>,
    val bundleIndex: Int? = null,
)
