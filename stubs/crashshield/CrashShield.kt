/*
 * Stand-in (Facebook SDK) for the crash shield calls of app/helpers/AppHelpers.kt, which pass the
 * guarded object first: the Facebook SDK's own CrashShieldHandler does the work.
 */
package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

object CrashShield {
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) = CrashShieldHandler.handleThrowable(e, o)
}
