/*
 * Stand-in of Fragment library internals (private in the served fragment 1.8; R8 names kept as the
 * tree uses them): a special effect whose controller completes it (e_2: c.a.c(effect)), the
 * fragment of a transition's side (G0_2.c), whether a transition is a pop (n_2.o), the transition
 * support's shared instance (v0_2.a) and the epicenter bounds helper (B0_2.j).
 */
package androidx.fragment.app

import android.graphics.Rect
import android.view.View

class e_2(@JvmField val c: Info) {
    class Info(@JvmField val a: Completer)

    fun interface Completer {
        fun c(effect: e_2)
    }
}

class G0_2(@JvmField val c: Fragment)

class n_2(@JvmField val o: Boolean)

object v0_2 {
    @JvmField
    val a: v0_2 = this
}

object B0_2 {
    /** Sets [rect] to the view's bounds on screen (unchanged when there is no view). */
    @JvmStatic
    fun j(view: View?, rect: Rect) {
        if (view == null || !view.isAttachedToWindow) return
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
