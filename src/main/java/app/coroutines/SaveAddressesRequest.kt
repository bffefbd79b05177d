/*
 * Body of POST shopify/save-addresses: the customer's default (billing) address and shipping
 * address from the legacy address form; either may be null.
 */
package app.coroutines

import com.dorravex.model.theme.account.Address
import kotlinx.serialization.Serializable

@Serializable
data class SaveAddressesRequest(
    val defaultAddress: Address?,
    val shippingAddress: Address?,
)
