/*
 * Bridge (Compose ui layout, not a stand-in): R8 names on LayoutCoordinates: `O()` =
 * parentLayoutCoordinates and `e()` = parentCoordinates (which of the two parent links R8 named O
 * and which e is read from their use only, a guess).
 */
package W0

import androidx.compose.ui.layout.LayoutCoordinates

fun LayoutCoordinates.O(): LayoutCoordinates? = parentLayoutCoordinates

fun LayoutCoordinates.e(): LayoutCoordinates? = parentCoordinates
