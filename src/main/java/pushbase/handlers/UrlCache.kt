/*
 * Keeps one process-wide map that every UrlCache instance shares, because it lives in the
 * companion object. removeUrl drops an entry and logs through the logger of its own instance.
 */
package pushbase.handlers

import app.core.SdkInstance
import java.util.HashMap

class UrlCache(
    val sdkInstance: SdkInstance
) {

    companion object {
        /**
         * Java callers see cache as a plain static field with no getter.
         */
        @JvmField
        val cache = HashMap<Any, Any>()
    }

    /* Remove url from cache */
    fun removeUrl(url : String) {
    	if(url.isBlank()) {
    		sdkInstance.logger.log(message = { "removeUrl() : Url is blank, nothing to remove"})
    		return
    	}
        try {
            cache.remove(url)
            sdkInstance.logger.log(message = { "removeUrl() : Removed url $url from cache" })
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = {"removeUrl() : "})
        }
    }


}
