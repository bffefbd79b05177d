/*
 * Function object that places one measured child at offset 0,0 inside a placement scope.
 */
package app.compose.image

import androidx.compose.ui.layout.Placeable

/**
 * Places [placeable] at the origin; [kind] selects which placement call is used.
 */
internal class PlacementLambda(
    val placeable: Placeable,
    val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        // Only kind 1 places relative to the layout direction; kind 0 and every other value place as is.
        when (kind) {
            0 -> with(p1) { placeable.place(0, 0) }
            1 -> with(p1) { placeable.placeRelative(0, 0) }
            else -> with(p1) { placeable.place(0, 0) }
        }
    }
}
