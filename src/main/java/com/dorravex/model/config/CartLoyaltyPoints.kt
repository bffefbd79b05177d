/*
 * Optional label, value and padding styling for cart loyalty points; each field defaults to null.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
data class CartLoyaltyPoints(
    val label: LabelTheme? = null,
    val value: LabelTheme? = null,
    val padding: Padding? = null,
)
