/*
 * A child's weight inside a Row (RowScope.weight on the empty modifier), as the decompiled start
 * screen of app/helpers/AppHelpers.kt builds it for its buttons.
 */
package layout

import androidx.compose.ui.Modifier

/** The empty modifier with weight (filling its share when fill). */
fun layoutWeight(weight: Float, fill: Boolean): Modifier = RowScopes.weight(weight, fill)
