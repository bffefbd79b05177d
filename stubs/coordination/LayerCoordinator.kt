/*
 * Stand-in (Usercentrics SDK): receives the response of the consent layer shown and hands it
 * to whoever opened the layer.
 */
package coordination

import com.usercentrics.sdk.ui.PredefinedUIResponse

class LayerCoordinator(private val onResponse: (PredefinedUIResponse) -> Unit) {

    var response: PredefinedUIResponse? = null
        private set

    fun setResponse(response: PredefinedUIResponse) {
        this.response = response
        onResponse(response)
    }
}
