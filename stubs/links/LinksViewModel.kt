/*
 * Stand-in (Usercentrics SDK): the view model behind a consent layer's links (app.kotlin.
 * ClickActionListener kinds 1 and 3): where the layer's context comes from, and opening the second
 * layer at a tab. No consent layer is here, so openLayer changes nothing.
 */
package links

class LinksViewModel(val contextProvider: ContextProvider) {
    fun openLayer(index: Int) {
    }

    /** Holds the layer's host (a host.ContextHost). */
    class ContextProvider(val host: Any?)
}
