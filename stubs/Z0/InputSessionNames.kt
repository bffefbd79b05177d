/*
 * Bridge (Compose ui platform text input internals, not a stand-in): `Z0.z0_2` stands for
 * InputMethodSession, which is package-private in compose ui, so `z0_2(session)` wraps the session
 * object and reaches its private fields by reflection (`c` lock, `e` disposed, `d` connections);
 * `Z0.U_2` = AndroidPlatformTextInputSession (`b` its private textInputService). On MutableVector
 * `a` = content, `c` = size, `g()` = clear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Z0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.text.input.TextInputService
import privateaccess.declaredConstructor
import privateaccess.declaredField
import privateaccess.readPrivateField

typealias U_2 = AndroidPlatformTextInputSession

val AndroidPlatformTextInputSession.b: TextInputService
    get() = readPrivateField(AndroidPlatformTextInputSession::class.java, this, "textInputService") as TextInputService

class z0_2(private val session: Any?) {
    private fun field(name: String) =
        declaredField(Class.forName("androidx.compose.ui.platform.InputMethodSession"), name)

    val c: Any get() = field("lock").get(session)!!

    var e: Boolean
        get() = field("disposed").getBoolean(session)
        set(value) = field("disposed").setBoolean(session, value)

    val d: MutableVector<*> get() = field("connections").get(session) as MutableVector<*>
}

val MutableVector<*>.a: Array<*> get() = this.content

val MutableVector<*>.c: Int get() = size

fun MutableVector<*>.g() = clear()

/** A new InputMethodSession(request, onAllConnectionsClosed) (the real, package-private class, by reflection). */
fun z0_2(request: androidx.compose.ui.platform.PlatformTextInputMethodRequest, onAllConnectionsClosed: Function0<*>): Any =
    declaredConstructor(
        Class.forName("androidx.compose.ui.platform.InputMethodSession"),
        androidx.compose.ui.platform.PlatformTextInputMethodRequest::class.java, Function0::class.java
    )
        .newInstance(request, onAllConnectionsClosed)
