/*
 * A panel the app opens and puts back (app.internal.LaunchFunction0 launches either step on a
 * coroutine scope). Written from that caller; the original controller is not in the tree.
 */
package panels

interface PanelController {
    suspend fun launch()

    suspend fun reset()
}
