/*
 * Serializable styling of an empty screen: background, padding, an image, a message, a separator,
 * a row of link buttons, and whether product suggestions are shown with it.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * buttons defaults to an empty list and displayUpsell to false; every other property defaults to
 * null.
 */
@Serializable
data class EmptyStateTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("message")
    val message: LabelTheme? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
    @SerialName("buttons")
    val buttons: List<LinkableButton> = emptyList(),
    @SerialName("displayUpsell")
    val displayUpsell: Boolean = false,
)
