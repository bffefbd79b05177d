/*
 * Serializable theme of the login and sign-up forms: background image and logo, the tab buttons,
 * the action buttons, the legal text, the text fields and their hints, the checkboxes and which
 * text fields the form shows. The generate functions fill a missing part from the others.
 */
package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.AvailableTextFields
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any key may be left out.
 */
@Serializable
data class LoginTheme(
    @SerialName("backgroundImage")
    val backgroundImage: ImageTheme? = null,
    @SerialName("logo")
    val logo: ImageTheme? = null,
    @SerialName("selectedButton")
    val selectedButton: LabelTheme? = null,
    @SerialName("unselectedButton")
    val unselectedButton: LabelTheme? = null,
    @SerialName("loginButton")
    val loginButton: LabelTheme? = null,
    @SerialName("signupButton")
    val signupButton: LabelTheme? = null,
    @SerialName("forgotPasswordButton")
    val forgotPasswordButton: LabelTheme? = null,
    @SerialName("guestButton")
    val guestButton: LabelTheme? = null,
    @SerialName("legalLabelStyle")
    val legalLabelStyle: LabelTheme? = null,
    @SerialName("textField")
    val textField: TextFieldTheme? = null,
    @SerialName("useIconInTextField")
    val useIconInTextField: Boolean? = null,
    @SerialName("checkboxListTheme")
    val checkboxListTheme: List<CheckBoxTheme>? = null,
    @SerialName("availableTextFields")
    val availableTextFields: AvailableTextFields? = null,
) {
    /**
     * A centred tab label in the text style of the form's main button; the selected tab is
     * underlined in that text colour.
     */
    fun defaultTabButtonTheme(selected: Boolean): LabelTheme {
        val style = (loginButton ?: signupButton)?.textStyle ?: VennTextStyle()
        return LabelTheme(
            textAlignment = LabelAlignment.Center,
            textStyle = style,
            borderStyle = if (selected) {
                BorderStyle(bottom = BorderStyle(width = 2, color = style.textColor ?: "#000000"))
            } else {
                BorderStyle.empty
            },
        )
    }

    /**
     * The configured selected or unselected tab button, or the default one when it is not set.
     */
    fun generateTabButtonTheme(selected: Boolean): LabelTheme =
        (if (selected) selectedButton else unselectedButton) ?: defaultTabButtonTheme(selected)

    /**
     * The configured text field theme, or a default one.
     */
    fun generateTextFieldTheme(): TextFieldTheme = textField ?: TextFieldTheme()

    /**
     * The hint drawn in an empty text field: the text field's placeholder theme, or a default label.
     */
    fun generateHintLabelTheme(): LabelTheme = textField?.placeholder ?: LabelTheme()
}
