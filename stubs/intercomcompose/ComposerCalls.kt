/*
 * What CategoryLazyBuilder (kinds 5 and 6, Intercom's composer lambdas R8 merged into the app's
 * lambda group) calls in Intercom's composer files:
 * - CameraInputButtonKt.b: the camera button's permission-result step, Intercom 17.4.7's private
 *   CameraInputButton$lambda$17$lambda$16 (camera type, context, file name, launcher, the two
 *   states, granted), called by reflection.
 * - MessageComposerKt.n: STAND-IN. The speech-recognition listener of the Intercom version the app
 *   was built with (15.x/16.x, SpeechRecognizerState), which no registry serves (only 14.0.0 and
 *   17.4.7); it does nothing here.
 */
package intercomcompose

import android.content.Context
import androidx.compose.runtime.MutableState
import privateaccess.opened
import privateaccess.invokeRethrowing

object CameraInputButtonCalls {
    @JvmStatic
    fun b(
        type: Any,
        context: Context,
        fileName: String,
        launcher: Any,
        uriState: MutableState<Any?>,
        permissionState: MutableState<Any?>,
        granted: Boolean,
    ): Any? {
        val facade = Class.forName("io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt")
        return facade.declaredMethods.single { it.name == "CameraInputButton\$lambda\$17\$lambda\$16" }
            .opened()
            .invokeRethrowing(null, type, context, fileName, launcher, uriState, permissionState, granted)
    }
}

object MessageComposerCalls {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(
        onTextChanged: Function1<*, *>,
        keyboardController: Any?,
        onSend: Function1<*, *>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        speechState: Any?,
    ): Any? = Unit
}
