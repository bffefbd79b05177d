/*
 * Bridge (R8 lambda group; compose ui platform, not a stand-in): `Yc.c_2(session, 8)` is the
 * onAllConnectionsClosed lambda of AndroidPlatformTextInputSession.startInputMethod, which cancels the
 * session's coroutine scope; the library's own lambda class is built by reflection. Only kind 8 is
 * built by the code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Yc

import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import privateaccess.declaredConstructor

fun c_2(owner: Any?, kind: Int): Function0<*> {
    require(kind == 8) { "Yc.c_2 kind $kind" }
    return declaredConstructor(
        Class.forName("androidx.compose.ui.platform.AndroidPlatformTextInputSession\$startInputMethod\$2\$1"),
        AndroidPlatformTextInputSession::class.java
    )
        .newInstance(owner) as Function0<*>
}
