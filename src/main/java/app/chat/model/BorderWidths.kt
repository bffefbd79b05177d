/*
 * The border thicknesses of an outlined text field's container: focused and unfocused.
 */
package app.chat.model

import androidx.compose.ui.unit.Dp

class BorderWidths(val focused: Dp, val unfocused: Dp)
