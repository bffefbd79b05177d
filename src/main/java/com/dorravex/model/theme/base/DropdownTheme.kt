/*
 * Holds a dropdown's label, selected-field and list styles, decoded from theme JSON.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DropdownTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("selectedField")
    val selectedField: LabelTheme? = null,
    @SerialName("list")
    val list: ListTheme = ListTheme(),
) {
    companion object {
        /**
         * An all-default instance whose list is a default ListTheme, never null.
         */
        val empty = DropdownTheme()
    }
}
