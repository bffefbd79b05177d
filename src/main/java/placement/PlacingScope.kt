/*
 * Placement under the names CodeHolder (kind 8) uses: PlaceableItem = Compose's Placeable,
 * PlacingScope = its PlacementScope, and the decompiled static form of placeWithLayer
 * (`PlacingScopes.placeWithLayer(scope, placeable, x, y, layerBlock, mask)`; mask 4 leaves the
 * z-index at its default, 0).
 */
package placement

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

typealias PlaceableItem = Placeable
typealias PlacingScope = Placeable.PlacementScope

object PlacingScopes {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: GraphicsLayerScope.() -> Unit, mask: Int) {
        with(scope) { placeable.placeWithLayer(x, y, layerBlock = layerBlock) }
    }
}
