/*
 * Stand-in (MoEngage SDK, minified name as MoEngageUtils uses it): the authority interceptor request
 * handler of one SDK instance ("AuthorityInterceptorRequestHandler"); one is kept per instance in
 * ha.g_2.v.
 */
package Wa

import android.content.Context
import app.core.SdkInstance
import Ya.InterceptorRequestHandler

class c_2(context: Context, val sdkInstance: SdkInstance) : InterceptorRequestHandler {
    val context: Context = context.applicationContext
}
