/*
 * The divider color of a Material palette: onSurface, which ComposeHelpers.Divider draws at 0.12
 * alpha, as the raw Color value.
 */
package material

import androidx.compose.material.Colors

fun Colors.dividerColor(): Long = onSurface.value.toLong()
