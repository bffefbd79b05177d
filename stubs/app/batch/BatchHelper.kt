/*
 * Stand-in (MoEngage SDK): turns the events tracked on an instance into a stored batch.
 */
package app.batch

import android.content.Context
import app.core.SdkInstance
import app.core.log.AccountController
import org.json.JSONArray
import org.json.JSONObject

/**
 * Drains tracked events under their lock into one stored batch, or stores nothing when none.
 */
class BatchHelper(private val sdkInstance: SdkInstance) {

    fun batchData(context: Context, cacheController: AccountController) {
        val events = synchronized(sdkInstance.trackedEvents) {
            ArrayList(sdkInstance.trackedEvents).also { sdkInstance.trackedEvents.clear() }
        }
        if (events.isEmpty()) return
        val points = JSONArray()
        events.forEach { (name, properties) -> points.put(JSONObject().put("e", name).put("a", JSONObject(properties.properties))) }
        cacheController.localRepository.addBatch(JSONObject().put("viewsInfo", points).put("meta", JSONObject()))
    }
}
