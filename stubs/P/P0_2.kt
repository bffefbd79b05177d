/*
 * Bridge (Compose foundation layout, not a stand-in): `P.P0_2` = WindowInsetsHolder. `t` is its
 * private accessCount and `u` its private insetsListener (a package-private InsetsListener, so typed
 * by the interface the callers need), read by reflection; the decompiled code inlines
 * incrementAccessors over them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package P

import android.view.View
import androidx.compose.foundation.layout.WindowInsetsHolder
import privateaccess.declaredField

typealias P0_2 = WindowInsetsHolder

private fun holderField(name: String) =
    declaredField(WindowInsetsHolder::class.java, name)

var WindowInsetsHolder.t: Int
    get() = holderField("accessCount").getInt(this)
    set(value) = holderField("accessCount").setInt(this, value)

val WindowInsetsHolder.u: View.OnAttachStateChangeListener
    get() = holderField("insetsListener").get(this) as View.OnAttachStateChangeListener
