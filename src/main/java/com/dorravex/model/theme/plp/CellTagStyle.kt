/*
 * Serializable padding of the first and second corner tags of a product cell.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CellTagStyle(
    @SerialName("tag1Padding")
    val tag1Padding: Padding? = null,
    @SerialName("tag2Padding")
    val tag2Padding: Padding? = null,
)
