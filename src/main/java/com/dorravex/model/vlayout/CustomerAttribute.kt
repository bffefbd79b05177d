/*
 * Lists the customer and loyalty fields a layout can refer to. Each is mapped to the camel-case
 * key used in serialized config.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CustomerAttribute {
    @SerialName("nextTierName") NextTierName,
    @SerialName("tierExpiryDate") TierExpiryDate,
    @SerialName("loyaltyPoints") LoyaltyPoints,
    @SerialName("loyaltyTierName") LoyaltyTierName,
    @SerialName("firstName") FirstName,
    @SerialName("lastName") LastName,
    @SerialName("spendTillNextTier") SpendTillNextTier
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
