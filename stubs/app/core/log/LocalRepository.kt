/*
 * Stand-in (MoEngage SDK): an instance's stored batches (in memory) and preferences.
 */
package app.core.log

import app.core.SdkInstance
import app.local.LocalStore
import org.json.JSONObject

class LocalRepository(val sdkInstance: SdkInstance, val preferenceProvider: LocalStore) {

    /** A stored batch row: its id and payload. */
    class BatchEntity(val id: Long, val payload: JSONObject, var retryCount: Int = 0, var retryReason: String = "[]")

    class DeviceIdentifiers(val uniqueId: String)

    /** Whether the SDK is enabled on this device. */
    class SdkStatus(val isEnabled: Boolean)

    private val batches = LinkedHashMap<Long, BatchEntity>()
    private var nextId = 1L

    fun addBatch(payload: JSONObject): Long = synchronized(batches) {
        val id = nextId++
        batches[id] = BatchEntity(id, payload)
        id
    }

    fun getBatches(): List<BatchEntity> = synchronized(batches) { batches.values.toList() }

    fun getBatchCount(): Long = synchronized(batches) { batches.size.toLong() }

    fun updateBatch(id: Long, retryCount: Int, retryReason: String) = synchronized(batches) {
        batches[id]?.let { it.retryCount = retryCount; it.retryReason = retryReason }
    }

    fun deleteBatch(id: Long) = synchronized(batches) { batches.remove(id) }

    fun getDeviceIdentifiers(): DeviceIdentifiers {
        val stored = preferenceProvider.preferences.getString("device_unique_id", null)
        val id = stored ?: java.util.UUID.randomUUID().toString().also { preferenceProvider.preferences.putString("device_unique_id", it) }
        return DeviceIdentifiers(id)
    }

    /** Enabled unless the SDK state stored under "sdk_state" says it was disabled. */
    fun getSdkStatus(): SdkStatus = SdkStatus(preferenceProvider.preferences.getString("sdk_state", null) != "disabled")
}
