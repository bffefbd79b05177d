/* Bridge (Facebook SDK): CrashShieldHandler.handleThrowable with the guarded object first, as the decompiled callers pass it. */
package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

fun CrashShieldHandler.handleThrowable(guarded: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, guarded)

/** Whether the crash shield has switched off the guarded class (isObjectCrashing). */
fun CrashShieldHandler.isDisabled(guarded: Any): Boolean = CrashShieldHandler.isObjectCrashing(guarded)

/** Hands a failure of the guarded class to the crash shield. */
fun CrashShieldHandler.report(guarded: Any, error: Throwable) = CrashShieldHandler.handleThrowable(error, guarded)
