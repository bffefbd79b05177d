/*
 * Bridge (R8 lambda group of Compose library onDispose bodies, not a stand-in): `I.L_2(kind, a, b)`
 * is the DisposableEffectResult a DisposableEffect returns; dispose runs the body of its kind:
 * 4 WindowInsetsHolder.decrementAccessors(view), 6 the LazySaveableStateHolder key goes back into
 * its previously composed keys, 9 a pending press on the text field is cancelled (text field press
 * filter; kind read from its caller, the interaction kind is a guess), 11 and 12 the component
 * callbacks are unregistered from the application context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package I

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import T.c

class L_2(private val kind: Int, private val a: Any?, private val b: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            4 -> (a as WindowInsetsHolder).decrementAccessors(b as View)
            6 -> (a as SaveableStateHolder).c.add(b!!)
            9 -> {
                val pressed = a as MutableState<PressInteraction.Press?>
                val press = pressed.value
                if (press != null) {
                    (b as MutableInteractionSource?)?.tryEmit(PressInteraction.Cancel(press))
                    pressed.value = null
                }
            }
            11, 12 -> (a as Context).applicationContext.unregisterComponentCallbacks(b as ComponentCallbacks)
            else -> throw IllegalArgumentException("I.L_2 kind $kind")
        }
    }
}
