/*
 * Layout attributes of a module of two labels with a fixed height.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VDoubleLabel")
data class VDoubleLabel(
    @SerialName("height")
    val height: Int? = null,
) : VLayoutItemAttributes()
