/*
 * Sizing of a ConstraintLayout child by the store's image ratio: the child's height is its width
 * times [heightMultiplier] (the info config's product image height multiplier).
 */
package constraint

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.setAspectRatio(viewId: Int, heightMultiplier: Double) {
    val constraints = ConstraintSet()
    constraints.clone(this)
    constraints.setDimensionRatio(viewId, "H,1:$heightMultiplier")
    constraints.applyTo(this)
}
