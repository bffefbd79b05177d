/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the first
 * consent layer's controller, as its button dispatch (DeferredAction kind 21) reads it: g hands
 * the layer's response to whoever opened it, c makes the decisions, h holds the toggles, k is the
 * default decision of the OK button (true = deny all), and c(tab) opens the second layer.
 */
package Nc

import coordination.LayerCoordinator
import manager.ConsentManager
import toggle.ToggleMediator

class g_2(
    val g: LayerCoordinator,
    val c: ConsentManager,
    val h: ToggleMediator,
    val k: Boolean?,
    private val showSecondLayer: (Any?) -> Unit,
) {
    /** Opens the second layer, on the given tab (null: its first). */
    fun c(tab: Any?) {
        showSecondLayer(tab)
    }
}
