/*
 * Bridges (Facebook SDK, under the names the decompiled feature callbacks use): App = FacebookSdk
 * (application id, executor); LogBehavior = LoggingBehavior; GraphCallback = the Graph request
 * callbacks of that code (kind 1: AppEventsCAPIManager reads its cloud-bridge settings from the
 * response). App.featureEnabled is the flag the callback of type 19 turns on; which SDK flag it is
 * could not be told from the tree (stand-in: kept here).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import java.util.concurrent.Executor

typealias LogBehavior = com.facebook.LoggingBehavior

object App {
    @Volatile
    @JvmStatic
    var featureEnabled: Boolean = false

    @JvmStatic
    fun getApplicationId(): String = FacebookSdk.getApplicationId()

    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()
}

class GraphCallback(private val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            1 -> AppEventsCAPIManager.getCAPIGSettingsFromGraphResponse(response)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
