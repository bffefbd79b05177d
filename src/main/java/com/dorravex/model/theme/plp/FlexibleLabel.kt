/*
 * Models a configurable label for kotlinx.serialization.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.shared.ModuleSourceType
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null so missing keys still decode, and theme is read from and written
 * to the style key.
 */
@Serializable
data class FlexibleLabel(
    val source: TertiarySource? = null,
    @SerialName("style") val theme: LabelTheme? = null,
    val type: ModuleSourceType? = null,
    val value: String? = null
)
