/*
 * Writes the measured height of a laid-out element, converted from pixels to Dp with the given
 * density, into a Compose state.
 */
package app.productpage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SizeStateUpdater(private val density: Density, private val sizeState: MutableState<Dp>) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = with(density) { coordinates.size.height.toDp() }
    }

}
