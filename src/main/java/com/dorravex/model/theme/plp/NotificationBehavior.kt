/*
 * Which variants a back-in-stock notification covers, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NotificationBehavior {
    @SerialName("selectedVariant")
    SelectedVariant,
}
