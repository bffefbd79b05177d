/*
 * Tags an item as a group or a single condition, serialized as lowercase "group" or "condition".
 */
package com.dorravex.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LogicItemType {
    @SerialName("group")
    GROUP,

    @SerialName("condition")
    CONDITION,
}
