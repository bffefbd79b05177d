/*
 * Turns a config colour string ("#RRGGBB", "#AARRGGBB" or a colour name) into a Compose colour.
 */
package colors

import androidx.compose.ui.graphics.Color
import app.ui.helpers2.UiHelpers

/** The colour this string names; one that cannot be read gives black. */
fun String.toColor(): Color = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, this))
