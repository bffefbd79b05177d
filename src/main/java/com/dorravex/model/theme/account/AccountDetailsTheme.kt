/*
 * Serializable theme of the account details screen: navigation bar, title, section titles,
 * captions, text fields, and which extra text fields the form shows.
 */
package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.AvailableTextFields
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * navigationBarTheme is read from the navigationBar key. Every property defaults to null.
 */
@Serializable
data class AccountDetailsTheme(
    @SerialName("navigationBar")
    val navigationBarTheme: NavigationBarTheme? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("sectionTitle")
    val sectionTitle: LabelTheme? = null,
    @SerialName("message")
    val message: LabelTheme? = null,
    @SerialName("textFieldTheme")
    val textFieldTheme: TextFieldTheme? = null,
    @SerialName("defaultTextFields")
    val defaultTextFields: AvailableTextFields? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
)
