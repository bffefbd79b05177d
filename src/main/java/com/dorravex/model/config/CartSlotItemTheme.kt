/*
 * Styles one cart slot by id, title label and slot type, all optional.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class CartSlotItemTheme(
    val id: String? = null,
    val title: LabelTheme? = null,
    val type: SlotType? = null,
)
