/*
 * Serializable theme holding one optional close-button label style, which stays null when its key
 * is absent.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShoppableInstagramTheme(
    @SerialName("closeButton")
    val closeButton: LabelTheme? = null,
)
