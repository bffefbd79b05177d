/*
 * Bridge (Compose ui text input internals, not a stand-in): on NullableInputConnectionWrapper
 * (`b` the wrapped delegate connection, `a(delegate)` closeDelegate; both private/protected in the
 * wrapper classes, reached by reflection); on TextInputService `b` = its private _currentInputSession
 * and `a` its platformTextInputService, whose `c()` = stopInput.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "DEPRECATION")

package o1

import android.view.inputmethod.InputConnection
import androidx.compose.ui.text.input.NullableInputConnectionWrapper
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService
import java.util.concurrent.atomic.AtomicReference
import privateaccess.readPrivateField
import privateaccess.declaredField
import privateaccess.declaredMethod

private fun declaring(start: Class<*>, test: (Class<*>) -> Boolean): Class<*> {
    var type: Class<*>? = start
    while (type != null && !test(type)) type = type.superclass
    return type ?: error("no member in ${start.name}")
}

private fun delegateField(wrapper: Any) =
    declaredField(declaring(wrapper.javaClass) { c -> c.declaredFields.any { it.name == "delegate" } }, "delegate")

var NullableInputConnectionWrapper.b: InputConnection?
    get() = delegateField(this).get(this) as InputConnection?
    set(value) = delegateField(this).set(this, value)

fun NullableInputConnectionWrapper.a(delegate: InputConnection) {
    declaredMethod(
        declaring(javaClass) { c -> c.declaredMethods.any { it.name == "closeDelegate" } }, "closeDelegate", InputConnection::class.java
    )
        .invoke(this, delegate)
}

@Suppress("UNCHECKED_CAST")
val TextInputService.b: AtomicReference<Any?>
    get() = readPrivateField(TextInputService::class.java, this, "_currentInputSession") as AtomicReference<Any?>

val TextInputService.a: PlatformTextInputService
    get() = readPrivateField(TextInputService::class.java, this, "platformTextInputService") as PlatformTextInputService

fun PlatformTextInputService.c() = stopInput()
