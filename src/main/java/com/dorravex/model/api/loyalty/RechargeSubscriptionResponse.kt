/*
 * Reply that opens the Recharge customer portal: a success flag and the portal data.
 */
package com.dorravex.model.api.loyalty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RechargeSubscriptionResponse(
    @SerialName("success")
    val success: Boolean = false,
    @SerialName("data")
    val data: RechargeCustomerPortalData = RechargeCustomerPortalData(),
    @SerialName("error")
    val error: String? = null,
)
