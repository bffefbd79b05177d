/*
 * Bridge (Jetpack Compose runtime, not a stand-in): the restart-group steps of the Composer under
 * their R8 names (`a0` startRestartGroup, `t` endRestartGroup) and `d`, the restart block a
 * ScopeUpdateScope is given (updateScope; it cannot be read back).
 */
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** startRestartGroup */
fun Composer.a0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** updateScope(block) */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("a recompose scope does not give its block back")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
