/*
 * Composer steps under the names the decompiled composables of app/helpers/AppHelpers.kt call:
 * typed changed checks, the defaults and skipping flags, the composition-locals map read as a call,
 * and the restart block a recompose scope is given (ScopeUpdateScope.updateScope).
 */
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid

fun Composer.getSkipping(): Boolean = skipping

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The block that recomposes this scope; it can only be set (updateScope). */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a recompose scope does not give its block back")
    set(value) = updateScope(value)
