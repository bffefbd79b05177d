/*
 * Operators an existence expression can apply, serialized as the lowercase strings "show" and
 * "hide".
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ExistenceOperator {
    @SerialName("show") SHOW,
    @SerialName("hide") HIDE,
}
