/*
 * Serializable styling of one checkbox row of the login or sign-up form: what it stands for, its
 * padding, the images of its ticked and unticked states, and its message.
 */
package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.CheckBoxType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * padding is never null: a missing key gives no padding. The other properties default to null.
 */
@Serializable
data class CheckBoxTheme(
    @SerialName("type")
    val type: CheckBoxType? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("selected")
    val selected: ImageTheme? = null,
    @SerialName("unselected")
    val unselected: ImageTheme? = null,
    @SerialName("message")
    val message: LabelTheme? = null,
)
