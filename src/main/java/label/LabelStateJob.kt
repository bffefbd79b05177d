/*
 * The pressed label's highlight timer as the coroutine block app.bundle.ActionThunk (kind 12)
 * launches after a tap: waits the label theme's highlight duration (1500 ms when none is set, as
 * labels.LabelHighlightTimer does) and then clears the pressed state. It is launched in its
 * compiled form (a two-argument function of scope and continuation); the continuation argument of
 * the constructor is the decompiled form's and is not used.
 */
package label

import androidx.compose.runtime.MutableState
import com.dorravex.model.theme.base.LabelTheme
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class LabelStateJob(
    val theme: LabelTheme?,
    val pressed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    suspend fun run() {
        delay(theme?.highLightDetails?.durationInMs ?: 1500L)
        pressed.value = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
