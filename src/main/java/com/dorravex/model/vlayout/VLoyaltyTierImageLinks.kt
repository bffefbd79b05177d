/*
 * Layout attributes of the loyalty tier image links, one display setting per tier key.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VLoyaltyTierImageLinks")
data class VLoyaltyTierImageLinks(
    @SerialName("tier")
    val tier: Map<String, LoyaltyTier> = emptyMap(),
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun tierPermaLinkSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VLoyaltyTierImageLinks.tierPermaLinkSerializer")
    }
}
