/*
 * Serializable theme of the address form: navigation bar, background and foreground colours,
 * margin, title and subtitle, text fields with their placeholders, the default-address checkbox,
 * and the save and discard buttons. Every property defaults to null.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressesTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("foregroundColor")
    val foregroundColor: ColorConfig? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("textField")
    val textField: TextFieldTheme? = null,
    @SerialName("placeholder")
    val placeholder: LabelTheme? = null,
    @SerialName("defaultCheckbox")
    val defaultCheckbox: AddressDefaultCheckboxTheme? = null,
    @SerialName("saveButton")
    val saveButton: LabelTheme? = null,
    @SerialName("discardButton")
    val discardButton: LabelTheme? = null,
)
