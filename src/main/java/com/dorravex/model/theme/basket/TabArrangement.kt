/*
 * Serializable layout of the basket and wishlist tab row: arrangement, fill and each tab's padding.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabArrangement(
    @SerialName("horizontalAlignment")
    val horizontalAlignment: TabAlignment? = null,
    @SerialName("tabFill")
    val tabFill: TabFill? = null,
    @SerialName("tabPadding")
    val tabPadding: Padding? = null,
)
