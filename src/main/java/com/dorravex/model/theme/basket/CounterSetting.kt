/*
 * Whether a tab title shows its item count, serialized as lowercase strings.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CounterSetting {
    @SerialName("always")
    Always,
    @SerialName("never")
    Never,
}
