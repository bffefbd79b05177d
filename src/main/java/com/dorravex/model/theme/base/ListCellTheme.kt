/*
 * Serializable styling of one list cell: its labels, action buttons, icon, image, background,
 * border, padding, elevation and height, the list its children expand into, and optional selected
 * and unselected variants of the same type.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a cell theme decodes from any subset of its keys.
 */
@Serializable
data class ListCellTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("subLabel")
    val subLabel: LabelTheme? = null,
    @SerialName("thirdLabel")
    val thirdLabel: LabelTheme? = null,
    @SerialName("caption")
    val caption: LabelTheme? = null,
    @SerialName("actions")
    val actions: List<LabelTheme>? = null,
    @SerialName("icon")
    val icon: ListCellIconTheme? = null,
    @SerialName("image")
    val image: ListCellThemeImage? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("elevation")
    val elevation: Float? = null,
    @SerialName("height")
    val height: Float? = null,
    @SerialName("selected")
    val selected: ListCellTheme? = null,
    @SerialName("unselected")
    val unselected: ListCellTheme? = null,
    @SerialName("expandableList")
    val expandableList: ListTheme? = null,
)
