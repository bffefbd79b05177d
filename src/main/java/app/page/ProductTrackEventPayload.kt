package app.page

import com.dorravex.model.shared.product.ProductState

/**
 * An event for the product page fragment about [product]. Kind 0 (a viewed product): the
 * fragment's analytics records a product view of its id (a guess from OrderActionFunction id 9,
 * the one caller).
 */
class ProductTrackEventPayload(private val product: ProductState, private val kind: Int) : (PageFragment) -> Unit {
    override fun invoke(fragment: PageFragment) {
        when (kind) {
            0 -> fragment.analyticsRepository.emitProductViewContent(listOf(product.id))
        }
    }
}
