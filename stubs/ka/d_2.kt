/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): the authorization interceptor
 * request handler of one SDK instance ("AuthorizationInterceptorRequestHandler"), made once per
 * instance by ha.g_2.b.
 */
package ka

import android.content.Context
import app.core.SdkInstance
import Ya.InterceptorRequestHandler

class d_2(context: Context, val sdkInstance: SdkInstance) : InterceptorRequestHandler {
    val context: Context = context.applicationContext
}
