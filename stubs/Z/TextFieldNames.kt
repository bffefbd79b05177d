/*
 * Bridge (Compose foundation text internals, not a stand-in): `Z.f0_2` = LegacyTextFieldState
 * (`a()` its handleState, `c` its keyboardController), `Z.S_2` = HandleState, `Z.a0_2` = the merged
 * text key helpers (`n(keyCode, event)`: the event's key code is keyCode, as foundation's isKeyCode).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package Z

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.platform.SoftwareKeyboardController
import privateaccess.readPrivateField

typealias f0_2 = LegacyTextFieldState
typealias S_2 = HandleState

fun LegacyTextFieldState.a(): HandleState = handleState

val LegacyTextFieldState.c: SoftwareKeyboardController? get() = keyboardController

object a0_2 {
    @JvmStatic
    fun n(keyCode: Int, keyEvent: android.view.KeyEvent): Boolean = keyEvent.keyCode == keyCode

    /** BasicText's private measureWithTextRangeMeasureConstraints (through its public access$ bridge). */
    @JvmStatic
    fun o(measurables: List<*>, shouldMeasureLinks: Function0<*>): List<*>? =
        Class.forName("androidx.compose.foundation.text.BasicTextKt")
            .getMethod("access\$measureWithTextRangeMeasureConstraints", List::class.java, Function0::class.java)
            .invoke(null, measurables, shouldMeasureLinks) as List<*>?
}

/** `Z.h0` = BasicText's file-private LinksTextMeasurePolicy, named by its public MeasurePolicy; `a` its shouldMeasureLinks. */
typealias h0 = androidx.compose.ui.layout.MeasurePolicy

val androidx.compose.ui.layout.MeasurePolicy.a: Function0<*>
    get() = readPrivateField(javaClass, this, "shouldMeasureLinks") as Function0<*>
