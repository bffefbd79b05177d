/*
 * Stand-in (Usercentrics SDK, minified names as the tree's decompiled code uses them; no registry
 * serves the SDK): `Jc.h_2` is a consent layer's host view, `f(theme, layer, onEvent)` binds the
 * theme, the layer content `Jc.l` and the event callback to it (kept here); `Jc.b_2(host, kind)` is
 * the Runnable the host posts after binding (kind 1: lay the view out again, a guess).
 */
package Jc

import android.content.Context
import android.widget.FrameLayout

class h_2(context: Context) : FrameLayout(context) {
    var theme: Wc.l? = null
        private set
    var layer: l? = null
        private set
    var onEvent: Function1<Any?, Any?>? = null
        private set

    fun f(theme: Wc.l, layer: l, onEvent: Function1<Any?, Any?>) {
        this.theme = theme
        this.layer = layer
        this.onEvent = onEvent
    }
}

/** The layer content a host binds (its members are not read in the tree). */
class l

class b_2(private val host: h_2, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) host.requestLayout()
    }
}
