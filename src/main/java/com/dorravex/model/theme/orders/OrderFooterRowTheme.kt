/*
 * Serializable summary row under an order: its border, the title label and the value label.
 */
package com.dorravex.model.theme.orders

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderFooterRowTheme(
    @SerialName("border")
    val border: BorderStyle? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("value")
    val value: LabelTheme? = null,
)
