/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): per SDK instance, made on first
 * use and kept by instance id: the repository (i), the authorization request handler (b), and the
 * cache v of authority request handlers that MoEngageUtils.getInterceptorHandlers fills.
 */
package ha

import android.content.Context
import app.core.SdkInstance

object g_2 {

    /** Authority request handlers (Wa.c_2) by instance id; callers lock on the map itself. */
    @JvmField
    val v: MutableMap<String, Any?> = HashMap()

    private val authorizationHandlers = HashMap<String, ka.d_2>()

    private val repositories = HashMap<String, CoreRepository>()

    @JvmStatic
    fun b(sdkInstance: SdkInstance, context: Context): ka.d_2 = synchronized(authorizationHandlers) {
        authorizationHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { ka.d_2(context, sdkInstance) }
    }

    @JvmStatic
    fun i(sdkInstance: SdkInstance, context: Context): CoreRepository = synchronized(repositories) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
            CoreRepository(LocalRepository(context, sdkInstance))
        }
    }
}
