/*
 * Serializable styling of a bottom sheet of options: background, padding, border, its title and
 * cancel button, the separator between options, and the labels of selected and other options.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetStyle(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("border")
    val border: BorderStyle? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("cancel")
    val cancel: LabelTheme? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
    @SerialName("selected")
    val selected: LabelTheme? = null,
    @SerialName("unselected")
    val unselected: LabelTheme? = null,
)
