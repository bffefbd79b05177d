/*
 * Holds optional styling for an address list item, decoded with kotlinx.serialization: border,
 * padding, and label themes for the name, address text and edit, delete and default actions.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the input decode to null instead of
 * failing.
 */
@Serializable
data class AddressItemTheme(
    val border: BorderStyle? = null,
    val padding: Padding? = null,
    val name: LabelTheme? = null,
    val edit: LabelTheme? = null,
    val delete: LabelTheme? = null,
    @SerialName("default")
    val default: LabelTheme? = null,
    val setAsDefault: LabelTheme? = null,
    val address: LabelTheme? = null
)
