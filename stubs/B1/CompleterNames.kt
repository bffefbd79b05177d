/*
 * Stand-in names (androidx.concurrent CallbackToFutureAdapter; see FutureAdapterNames.kt) on the
 * Completer: `a(value)` = set, `b(error)` = setException and `d` its private attemptedSetting flag
 * (by reflection).
 */
package B1

import androidx.concurrent.futures.CallbackToFutureAdapter
import privateaccess.declaredField

fun <T> CallbackToFutureAdapter.Completer<T>.a(value: T): Boolean = set(value)

fun CallbackToFutureAdapter.Completer<*>.b(error: Throwable): Boolean = setException(error)

private val attemptedSettingField =
    declaredField(CallbackToFutureAdapter.Completer::class.java, "attemptedSetting")

var CallbackToFutureAdapter.Completer<*>.d: Boolean
    get() = attemptedSettingField.getBoolean(this)
    set(value) = attemptedSettingField.setBoolean(this, value)
