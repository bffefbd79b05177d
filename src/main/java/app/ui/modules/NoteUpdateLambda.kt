/*
 * Builds a suspend effect block that runs the note update on the IO dispatcher, so the work stays
 * off the caller's thread.
 */
package app.ui.modules

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Effect block that runs the note update work on the IO dispatcher.
internal fun noteUpdateEffect(
    holder: MutableLongState,
    firstState: n0.a0_2<Boolean>,
    secondState: n0.a0_2<Long>
): suspend CoroutineScope.() -> Unit = {
    withContext(Dispatchers.IO) {
        updateNote(holder, firstState, secondState)
    }
}
