/*
 * Keeps one process-wide map that every UrlCache instance shares, because it lives in the
 * companion object. removeUrl drops an entry and logs through the logger of its own instance.
 */
package pushbase.handlers

import app.core.SdkInstance
import app.core.logger.Logger2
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
    		Logger2.log(sdkInstance.logger, 0, null, null, { "removeUrl() : Url is blank, nothing to remove"}, 7)
    		return
    	}
        try {
            cache.remove(url)
            Logger2.log(sdkInstance.logger, 0, null, null, { "removeUrl() : Removed url $url from cache" }, 7)
        } catch (e: Throwable) {
            Logger2.log(sdkInstance.logger, 1, e, null, {"removeUrl() : "}, 4)
        }
    }


}
