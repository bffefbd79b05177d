/* compose-ui's Constraints under the names the decompiled scaffold body uses (ConstraintsKt.offset). */
package units

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

typealias LayoutConstraints = Constraints

object ConstraintOffsets {
    /** The constraints shrunk (negative) or grown by the given horizontal and vertical amounts. */
    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Constraints): Constraints =
        constraints.offset(horizontal, vertical)
}
