/*
 * Keeps the measured height of the bundle builder's sticky button in its state holder, so the
 * product grid leaves that much room at its bottom (the same as the screen's own onSizeChanged).
 */
package app.bundle

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

class BundleHeightCallback(private val height: IntState, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        (height as MutableIntState).intValue = size.height
    }
}
