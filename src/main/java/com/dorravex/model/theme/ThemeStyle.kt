/*
 * A screen's resolved style together with the theme the theme config holds for that style; theme
 * is null when none is configured, and callers cast it to the screen's theme type.
 */
package com.dorravex.model.theme

data class ThemeStyle(
    val style: VennStyles,
    val theme: Any?,
)
