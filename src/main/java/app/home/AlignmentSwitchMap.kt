/*
 * The page-data update ResultLoggingContinuation hands to HomeViewModel.update (kind 0, the only
 * one built): the loaded list is stored under the module tag among the page's per-module product
 * lists (wishlistItems, as HomeViewModel.onModuleUpdated does). Which map it fills is a guess;
 * elements that are not product states are left out.
 */
package app.home

import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductState

class AlignmentSwitchMap(val tag: String?, val list: List<*>?, val kind: Int) : Function1<PageData, Any?> {
    override fun invoke(page: PageData): Any? =
        page.copy(wishlistItems = page.wishlistItems + (tag.orEmpty() to list.orEmpty().filterIsInstance<ProductState>()))
}
