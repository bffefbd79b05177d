/*
 * Stand-in for the Ometria SDK's instance (no registry serves Ometria): the parts it is wired from
 * at start, and the events it tracks, kept in the repository until they are flushed. The shared
 * instance is reached through the functions in extensions/OmetriaExtensions.kt.
 */
package analytics

import app.lifecycle.AppLifecycleObserver
import data.AppRepository
import ometria.LocalDataStore
import ometria.OmetriaConfig
import ometriaexecutor.OmetriaExecutor
import ometrianotifications.OmetriaNotificationHandler

class Analytics {

    var ometriaConfig: OmetriaConfig? = null

    lateinit var localDataStore: LocalDataStore

    lateinit var executor: OmetriaExecutor

    lateinit var repository: AppRepository

    var notificationHandler: OmetriaNotificationHandler? = null

    var lifecycleObserver: AppLifecycleObserver? = null

    var instance: Analytics? = null

    @Volatile
    var isInitialized: Boolean = false

    /** Queues one event of [eventType] (its name is the event type sent) with its data. */
    fun track(eventType: Enum<*>, data: Map<String, Any>?) {
        repository.saveEvent(AppRepository.Event(eventType.name, data ?: emptyMap(), System.currentTimeMillis()))
    }

    /** Queues the notification permission state as a PERMISSION_UPDATE-style snapshot. */
    fun recordPermissionState(state: Map<String, Any>) {
        repository.saveEvent(AppRepository.Event("PERMISSION_STATE", state, System.currentTimeMillis()))
    }

    /** Sends what is queued; used after a push arrives while the app may be in the background. */
    fun flush() {
        repository.flushEvents()
    }

    companion object {
        @Volatile
        internal var shared: Analytics? = null

        /** The shared instance once it is initialised (as extensions.requireAnalytics). */
        @JvmStatic
        fun from(): Analytics = shared?.takeIf { it.isInitialized } ?: throw IllegalStateException("Ometria is not initialized")
    }
}
