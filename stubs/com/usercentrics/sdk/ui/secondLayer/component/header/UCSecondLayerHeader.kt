/*
 * Stand-in (Usercentrics SDK): the header of the second consent layer.
 */
package com.usercentrics.sdk.ui.secondLayer.component.header

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.usercentrics.sdk.ui.PredefinedUIResponse

open class UCSecondLayerHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The header's view model; null until the layer binds it (the SDK's lateinit viewModel). */
    @JvmField
    var m_2: HeaderViewModel? = null

    /** The header's view model: the layer's model. */
    class HeaderViewModel(val model: LayerModel)

    /** The layer's data and the callback that hands the layer's response to the app. */
    class LayerModel(val layerData: LayerData, val callback: ResponseCallback)

    /** Where the layer's consents come from, and the controller id of the consent session. */
    class LayerData(val consentSource: Any?, val controllerId: Any?)

    /** Receives the response the layer closes with. */
    fun interface ResponseCallback {
        fun emit(response: PredefinedUIResponse)
    }

    /**
     * The layer's view model as app.kotlin.ClickActionListener (kinds 3 and 4) reads it: the links'
     * coordinator and the layer's data (its language settings, a consent.LanguageSettings or null).
     */
    lateinit var viewModel: LayerViewModel

    class LayerViewModel(val linkCoordinator: links.LinksViewModel, val data: LayerViewData)

    class LayerViewData(val language: Any?)

    /** A language picked in the header's language popup; no consent layer is here to switch, so nothing changes. */
    fun onLanguageSelected(isoCode: String) {
    }

    companion object {
        /** The class marker that app.ui.click.ClickDispatcher reads before its close handler; no value is used. */
        @JvmField
        val q: Int = 0
    }
}
