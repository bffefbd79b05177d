/*
 * The loyalty screen's state: the customer's loyalty summary once loaded (null until then), and
 * whether it is loading. The transaction history lists data's transactions.
 */
package loyalty

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse

data class LoyaltyState(
    val isLoading: Boolean = false,
    val data: LoyaltySummaryResponse? = null,
)
