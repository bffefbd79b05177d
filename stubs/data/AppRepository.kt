/*
 * Stand-in (Ometria SDK): the SDK's repository. Values live in the LocalDataStore; tracked events
 * are queued in memory and flushed as one batch through the service on the executor.
 */
package data

import ometria.LocalDataStore
import ometriaexecutor.OmetriaExecutor
import ometriaservice.OmetriaService

class AppRepository(
    private val service: OmetriaService,
    private val localDataStore: LocalDataStore,
    private val executor: OmetriaExecutor,
) {

    /** One tracked event. */
    class Event(val type: String, val data: Map<String, Any>, val timestampMillis: Long)

    /** What a sync needs: the installation id and the API token. */
    class SyncRequestInfo(val installationId: String, val apiToken: String)

    private val pending = ArrayList<Event>()

    fun saveEvent(event: Event) {
        synchronized(pending) { pending.add(event) }
    }

    /** Sends the queued events; they stay queued when the service refuses the batch. */
    fun flushEvents() {
        val batch = synchronized(pending) { ArrayList(pending) }
        if (batch.isEmpty()) return
        executor.execute {
            val sent = service.sendEvents(batch.map {
                mapOf("type" to it.type, "data" to it.data, "timestamp" to it.timestampMillis)
            })
            if (sent) synchronized(pending) { pending.removeAll(batch.toSet()) }
        }
    }

    fun getPushToken(): String? = localDataStore.getString(PUSH_TOKEN)

    fun savePushToken(token: String) = localDataStore.putString(PUSH_TOKEN, token)

    suspend fun getInstallationId(): String? = localDataStore.getString(INSTALLATION_ID)

    suspend fun saveInstallationId(id: String) = localDataStore.putString(INSTALLATION_ID, id)

    suspend fun saveApiToken(token: String) = localDataStore.saveApiToken(token)

    /** Null until both an installation id and an API token are stored. */
    suspend fun getSyncRequestInfo(): SyncRequestInfo? {
        val id = localDataStore.getString(INSTALLATION_ID) ?: return null
        val token = localDataStore.loadApiToken() ?: return null
        return SyncRequestInfo(id, token)
    }

    suspend fun getCustomerId(): String? = localDataStore.getString(CUSTOMER_ID)

    suspend fun saveCustomerId(id: String?) = localDataStore.putString(CUSTOMER_ID, id)

    suspend fun getEmail(): String? = localDataStore.getString(EMAIL)

    suspend fun saveEmail(email: String?) = localDataStore.putString(EMAIL, email)

    suspend fun getStoreId(): String? = localDataStore.getString(STORE_ID)

    suspend fun saveStoreId(id: String?) = localDataStore.putString(STORE_ID, id)

    /** True until markAppInstalled has run once. */
    suspend fun isFirstAppRun(): Boolean = !localDataStore.getBoolean(INSTALLED, false)

    suspend fun markAppInstalled() = localDataStore.putBoolean(INSTALLED, true)

    /** True while no notification opt-in state has been stored. */
    suspend fun isFirstPermissionCheck(): Boolean = localDataStore.getString(OPT_IN) == null

    suspend fun getNotificationsOptIn(): Boolean = localDataStore.getString(OPT_IN) == "true"

    suspend fun saveNotificationsOptIn(granted: Boolean) = localDataStore.putString(OPT_IN, granted.toString())

    suspend fun getLastPermissionStateTime(): Long = localDataStore.getLong(LAST_PERMISSION_STATE)

    suspend fun saveLastPermissionStateTime(time: Long) = localDataStore.putLong(LAST_PERMISSION_STATE, time)

    /** The stored notification opt-in state, as sent with a permission snapshot. */
    fun permissionState(): Map<String, Any> =
        mapOf("notifications" to if (localDataStore.getString(OPT_IN) == "true") "opt-in" else "opt-out")

    private companion object {
        const val PUSH_TOKEN = "push_token"
        const val CUSTOMER_ID = "customer_id"
        const val EMAIL = "email"
        const val STORE_ID = "store_id"
        const val INSTALLATION_ID = "installation_id"
        const val INSTALLED = "app_installed"
        const val OPT_IN = "notifications_opt_in"
        const val LAST_PERMISSION_STATE = "last_permission_state_time"
    }
}
