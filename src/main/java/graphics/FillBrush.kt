/*
 * A solid fill of a raw Color value (the fill of the vector icons of app.ui.helpers.ComposeHelpers).
 */
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun FillBrush(color: Long): Brush = SolidColor(Color(color.toULong()))
