/*
 * Bridge (Compose ui platform, not a stand-in): `Z0.r0_2` = SoftwareKeyboardController (`b()` =
 * show), `Z0.Z_2` = Choreographer.FrameCallback, `Z0.a0_2` = AndroidUiFrameClock (`a` its
 * choreographer), `Z0.Y_2` = AndroidUiDispatcher (`d` its private lock, `f` its private
 * toRunOnFrame list, read by reflection), `Z0.P_2`/`Z0.Q_2` = the ComponentCallbacks2 objects
 * the image-vector and resource-id caches register (anonymous in compose ui, so the interface).
 */
package Z0

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.SoftwareKeyboardController
import privateaccess.declaredField

typealias r0_2 = SoftwareKeyboardController
typealias Z_2 = Choreographer.FrameCallback
typealias a0_2 = AndroidUiFrameClock
typealias Y_2 = AndroidUiDispatcher
typealias P_2 = android.content.ComponentCallbacks2
typealias Q_2 = android.content.ComponentCallbacks2

fun SoftwareKeyboardController.b() = show()

val AndroidUiFrameClock.a: Choreographer get() = choreographer

private fun dispatcherField(name: String) =
    declaredField(AndroidUiDispatcher::class.java, name)

val AndroidUiDispatcher.d: Any get() = dispatcherField("lock").get(this)!!

@Suppress("UNCHECKED_CAST")
val AndroidUiDispatcher.f: MutableList<Choreographer.FrameCallback>
    get() = dispatcherField("toRunOnFrame").get(this) as MutableList<Choreographer.FrameCallback>
