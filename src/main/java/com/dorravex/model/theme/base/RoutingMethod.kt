/*
 * How a link opens its screen: pushed on top of the current one, or replacing it.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RoutingMethod {
    @SerialName("push")
    Push,
    @SerialName("replace")
    Replace,
}
