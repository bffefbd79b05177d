/*
 * Holds the optional style settings of a search bar as a serializable data class, with each
 * setting its own nested theme type.
 */
package com.dorravex.model.theme.base

import com.dorravex.model.shared.ImageConfig
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts input that leaves out any key,
 * and callers must handle each setting being absent.
 */
@Serializable
data class SearchBarTheme(
	val enabled: LabelTheme? = null,
	val border: BorderStyle? = null,
	val separator: ListSeparatorTheme? = null,
	val searchIcon: ImageConfig? = null,
	val clearButtonTheme: ClearButtonTheme? = null,
	val basketIcon: ImageTheme? = null,
	val wishlistIcon: ImageTheme? = null,
	val placeholder: LabelTheme? = null,
	val padding: Padding? = null,
	val cancelButton: LabelTheme? = null,
	val header: LabelTheme? = null,
)
