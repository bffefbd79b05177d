/*
 * Bridge (androidx.core.view, not a stand-in; obfuscated-names.md `f2.T_2` = ViewCompat): the
 * members the compose insets code calls. `T_2.a` is the ViewCompat static R8 left as a bare read,
 * `T_2.p` = ViewCompat.setWindowInsetsAnimationCallback, `J_2.m` = setOnApplyWindowInsetsListener
 * (R8 moved it to another class; the listener is passed untyped because its class is
 * package-private in compose foundation).
 */
package f2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object T_2 {
    @JvmField val a: Any = ViewCompat::class.java

    @JvmStatic
    fun p(view: View, callback: Any?) =
        ViewCompat.setWindowInsetsAnimationCallback(view, callback as WindowInsetsAnimationCompat.Callback?)
}

object J_2 {
    @JvmStatic
    fun m(view: View, listener: Any?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener as OnApplyWindowInsetsListener?)
}
