/*
 * Serializable button that switches the product grid to a given number of columns, and its label.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomColumnSizeButtonTheme(
    @SerialName("columns")
    val columns: Int? = null,
    @SerialName("button")
    val button: LabelTheme? = null,
)
