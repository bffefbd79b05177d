/*
 * Stand-in (MoEngage SDK): one batch of data points waiting to be synced, with its retry state.
 */
package app.batch

import org.json.JSONObject

class Batch(val id: Long, val dataPoints: JSONObject, var retryCount: Int = 0, var retryReason: String = "[]") {
    override fun toString() = "Batch(id=$id, retryCount=$retryCount, retryReason=$retryReason)"
}
