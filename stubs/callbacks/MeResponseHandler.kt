/*
 * Bridge (Facebook SDK): the callback of a Graph "me" request with cache
 * (Utility.GraphMeRequestWithCacheCallback) under the names the decompiled code uses:
 * handleMeResponse = onSuccess, onError = onFailure.
 */
package callbacks

import com.facebook.FacebookException
import com.facebook.internal.Utility
import org.json.JSONObject

interface MeResponseHandler : Utility.GraphMeRequestWithCacheCallback {
    fun handleMeResponse(me: JSONObject?)

    fun onError(failure: FacebookException)

    override fun onSuccess(userInfo: JSONObject?) = handleMeResponse(userInfo)

    override fun onFailure(error: FacebookException?) {
        if (error != null) onError(error)
    }
}
