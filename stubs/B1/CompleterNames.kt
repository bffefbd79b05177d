/*
 * Stand-in names (androidx.concurrent CallbackToFutureAdapter; see FutureAdapterNames.kt): `B1.i_2`
 * as a type is the Completer; `a(value)` = set, `b(error)` = setException and `d` its private
 * attemptedSetting flag (by reflection).
 */
package B1

import androidx.concurrent.futures.CallbackToFutureAdapter
import privateaccess.declaredField

typealias i_2 = CallbackToFutureAdapter.Completer<Any?>

fun <T> CallbackToFutureAdapter.Completer<T>.a(value: T): Boolean = set(value)

fun CallbackToFutureAdapter.Completer<*>.b(error: Throwable): Boolean = setException(error)

private val attemptedSettingField =
    declaredField(CallbackToFutureAdapter.Completer::class.java, "attemptedSetting")

var CallbackToFutureAdapter.Completer<*>.d: Boolean
    get() = attemptedSettingField.getBoolean(this)
    set(value) = attemptedSettingField.setBoolean(this, value)
