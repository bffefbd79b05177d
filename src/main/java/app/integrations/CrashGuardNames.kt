/*
 * The crash-shield calls of DispatchAdapter, which name the guarded object first: the Facebook
 * SDK's CrashShieldHandler does the work (isObjectCrashing, handleThrowable).
 */
package app.integrations

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

fun CrashShieldHandler.isCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

fun CrashShieldHandler.handleThrowable(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
