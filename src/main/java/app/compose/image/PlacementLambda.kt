/*
 * Function object that places one measured child at offset 0,0 inside a placement scope.
 */
package app.compose.image

/**
 * Places [placeable] at the origin; [kind] selects which placement call is used.
 */
internal class PlacementLambda(
    val placeable: W0.b0_2,
    val kind: Int,
) : (W0.a0_2) -> Unit {
    override fun invoke(p1: W0.a0_2) {
        // Only kind 1 uses g; kind 0 and every other value use e.
        when (kind) {
            0 -> W0.a0_2.e(p1, placeable, 0, 0)
            1 -> W0.a0_2.g(p1, placeable, 0, 0)
            else -> W0.a0_2.e(p1, placeable, 0, 0)
        }
    }
}
