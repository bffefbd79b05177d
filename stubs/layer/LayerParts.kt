/*
 * A draggable slot (its holder keeps offset and velocity states) and the second consent layer's
 * sheet state (its value, the density and the layer spec), as SwitchLambda kinds 26 and 27 build
 * and read them. Written from those callers.
 */
package layer

import spec.LayerSpec
import units.DensityScope

interface AdSlot {
    val holder: SlotHolder

    interface SlotHolder {
        val offset: Any?
        val velocity: Any?
    }
}

enum class LayerValue { Hidden, Expanded, HalfExpanded }

class SecondLayerStateHolder(
    initialValue: LayerValue,
    val density: DensityScope,
    val spec: LayerSpec,
) {
    var currentValue: LayerValue = initialValue
}
