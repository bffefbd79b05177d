/*
 * Stand-in (the engine.io client bundled and minified in the ChannelIO SDK; the SDK is not served):
 * f_2 is the polling transport's HTTP request as DelegatingAdapter drives it: g the response it got,
 * Y0 = emit(event, args...), and the static D1 its onLoad (reads the body and emits "data" and
 * "success"). Called members only; the SDK supplies the real object.
 */
package Am

import Km.D_2

abstract class f_2 {
    @JvmField
    var g: D_2? = null

    abstract fun Y0(event: String, vararg args: Any?): Any?

    protected abstract fun onLoad()

    companion object {
        @JvmStatic
        fun D1(request: f_2) {
            request.onLoad()
        }
    }
}
