/*
 * Closed set of detail kinds, each read from and written to JSON by its lower-camel-case serial
 * name.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkConfigDetails {
    @SerialName("language") Language,
    @SerialName("market") Market,
    @SerialName("notificationsStatus") NotificationsStatus,
    @SerialName("orders") Orders
}
