/*
 * Bridge (R8-merged bag, minified name; obfuscated-names.md): the savedstate reader helpers the
 * decompiled NavBackStackEntryState uses: x = the Int under a key, A = the Bundle under a key; a
 * missing key fails through x4.o_2.W as savedstate does. Other members of the bag are added by
 * their callers.
 */
package Q0

import android.os.Bundle
import androidx.compose.ui.input.key.type

object c_2 {
    @JvmStatic
    fun x(bundle: Bundle, key: String): Int {
        if (!bundle.containsKey(key)) x4.o_2.W(key)
        return bundle.getInt(key)
    }

    @JvmStatic
    fun A(bundle: Bundle, key: String): Bundle =
        bundle.getBundle(key) ?: x4.o_2.W(key)

    /** KeyEvent.type (KeyEvent_androidKt.getType-ZmokQxo) as its KeyEventType int: 1 KeyUp, 2 KeyDown, 0 Unknown. */
    @JvmStatic
    fun D(keyEvent: android.view.KeyEvent): Int =
        when (androidx.compose.ui.input.key.KeyEvent(keyEvent).type) {
            androidx.compose.ui.input.key.KeyEventType.KeyUp -> 1
            androidx.compose.ui.input.key.KeyEventType.KeyDown -> 2
            else -> 0
        }

    /** l = Hilt's Preconditions.checkState(condition, message) (app.blog2.HiltBaseFragment). */
    @JvmStatic
    fun l(condition: Boolean, message: String) {
        dagger.hilt.internal.Preconditions.checkState(condition, message)
    }
}
