/*
 * Single-value serializable enum whose Platform entry reads and writes as "platform".
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GenericConditionSource {
    @SerialName("platform")
    Platform
}
