/*
 * Builds a PageData transform that copies its input with one field replaced by an ApiSuccess
 * payload: kind 0 sets loyaltySummary, kind 1 sets androidWallet, and any other kind sets
 * productBundle.
 */
package app.page

import app.api.ApiResult
import app.api.ApiSuccess
import app.cardsupport.CompositionUtils
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.shared.PageData
import com.dorravex.model.theme.loyalty.AndroidWalletResponse

class PageDataUpdater(
    private val source: ApiResult<*>,
    private val kind: Int,
) : Function1<PageData, PageData> {
    override fun invoke(data: PageData): PageData {
        return when (kind) {
            0 -> data.copy(loyaltySummary = (source as ApiSuccess<*>).value as LoyaltySummaryResponse?)
            1 -> data.copy(androidWallet = (source as ApiSuccess<*>).value as AndroidWalletResponse?)
            else -> {
                // A null bundle clears productBundle; otherwise it is converted with
                // CompositionUtils.toProductBundleState. For every kind, source must be an
                // ApiSuccess or the cast throws.
                val bundle = (source as ApiSuccess<*>).value as ProductBundleResponse?
                data.copy(productBundle = bundle?.let { with(CompositionUtils) { it.toProductBundleState() } })
            }
        }
    }
}
