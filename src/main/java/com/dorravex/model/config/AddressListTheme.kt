/*
 * Serializable theme of the address list: navigation bar, background, title and subtitle, the
 * separator between addresses and the look of each address. Every property defaults to null.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressListTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
    @SerialName("addressItem")
    val addressItem: AddressItemTheme? = null,
    @SerialName("margin")
    val margin: Padding? = null,
)
