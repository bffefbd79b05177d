/*
 * Pins a constrained element to all four edges of its parent, centring it there.
 */
package app.plp.gallery

import androidx.constraintlayout.compose.ConstrainScope

val ImageIndicatorConstraints: (ConstrainScope) -> Unit = { scope ->
    scope.top.linkTo(scope.parent.top)
    scope.bottom.linkTo(scope.parent.bottom)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
}
