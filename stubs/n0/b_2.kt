/*
 * Bridge (Jetpack Compose runtime, not a stand-in): `n0.b_2`, R8's bag of runtime top-level
 * functions (obfuscated-names.md `n0.b_2`); only the members the code calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import runtime.ComposeUtils

object b_2 {
    /** Updater.set(value, setter): writes value into the node being composed. */
    @JvmStatic
    fun A(value: Any?, setter: Function2<*, *, *>, composer: Composer) = ComposeUtils.set(value, setter, composer)

    /** SideEffect(effect) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(effect: Function0<*>, composer: Composer) = ComposeUtils.sideEffect(effect as Function0<Unit>, composer)

    /** updateChangedFlags(flags) */
    @JvmStatic
    fun E(flags: Int): Int = ComposeUtils.updateChangedFlags(flags)

    /** mutableStateOf(value) */
    @JvmStatic
    fun <T> w(value: T): MutableState<T> = mutableStateOf(value)

    /** collectAsState(): the flow's current value as State, read in composer. */
    @JvmStatic
    fun <T> m(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        composeValue(composer, changed) { flow.collectAsState() }

    /** createCompositionCoroutineScope(context, composer): rememberCoroutineScope's scope. */
    @JvmStatic
    fun n(context: CoroutineContext, composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(context, composer)

    @Suppress("UNCHECKED_CAST")
    private fun <T> composeValue(composer: Composer, changed: Int, content: @Composable () -> T): T =
        (content as Any as Function2<Composer, Int, T>).invoke(composer, changed)
}
