/*
 * Two serializable layout modes, written as "oneTime" and "subscription" in serialized data.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class SubscriptionLayout {
    @SerialName("oneTime") OneTime,
    @SerialName("subscription") Subscription
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
