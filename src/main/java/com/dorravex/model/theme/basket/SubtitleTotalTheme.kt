/*
 * Serializable total row of the basket info bar: a label and the total beside it, a subtitle
 * under them, and a divider.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubtitleTotalTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("total")
    val total: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("divider")
    val divider: ListSeparatorTheme? = null,
)
