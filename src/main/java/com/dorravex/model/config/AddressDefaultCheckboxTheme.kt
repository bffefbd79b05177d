/*
 * Serializable theme of the "default address" checkbox of the address form: its padding, the
 * checked and unchecked images, and the message beside it.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressDefaultCheckboxTheme(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("selected")
    val selected: ImageTheme? = null,
    @SerialName("unselected")
    val unselected: ImageTheme? = null,
    @SerialName("message")
    val message: LabelTheme? = null,
)
