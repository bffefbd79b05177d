/*
 * State update that puts the reviews of a Judge.me response on the product page state. kind names
 * the field the update writes; 1 is the reviews, the only one written here.
 */
package app.page

import app.productpage.PdpState
import com.dorravex.model.api.product.JudgeMeResponse
import kotlinx.collections.immutable.toPersistentList

class JudgeMeDataUpdater(
    private val response: JudgeMeResponse,
    private val kind: Int,
) : (PdpState) -> PdpState {
    override fun invoke(state: PdpState): PdpState =
        if (kind == 1) state.copy(judgedMeReviews = response.reviews.toPersistentList()) else state
}
