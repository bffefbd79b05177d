/*
 * Stand-ins (Firebase Analytics measurement service internals; obfuscated in the served library, no
 * public API), under the names app.tasks2.CallableTask uses, with only the members it calls:
 * AnalyticsEngine (the measurement service: store, per-app data, consent, app state, logger),
 * IconKt (the service binder holding the engine), WorkerScheduler (its worker thread; TaskRunnable
 * kind 2 also queues tasks on the engine), AppMetadata (app id and consent settings),
 * DataStore, AuthSwitchMaps (wraps per-app data), ModuleRecomposeScope (consent settings),
 * IntercomRenderer (consent types), HilActivity (an app's stored state).
 * Consent parsing follows the measurement consent string ("G1" then one character per type:
 * '0' denied, '1' granted, anything else unset; unset allows): a guess from the library's format.
 */
package app.tasks2

import android.util.Log

abstract class AnalyticsEngine(@JvmField val store: DataStore?) {
    /** Tasks queued to run on the worker thread (TaskRunnable kind 2), created on first use. */
    @JvmField
    var pendingTasks: MutableList<Runnable>? = null

    abstract fun scheduler(): WorkerScheduler

    abstract fun runPendingTasks()

    abstract fun ensureInitialized()

    abstract fun dataForApp(appId: String?): Any?

    abstract fun consentFor(appId: String): ModuleRecomposeScope

    abstract fun appStateFor(metadata: AppMetadata): HilActivity

    abstract fun logger(): EngineLogger

    companion object {
        /** The store must have been created before it is used. */
        @JvmStatic
        fun ensureReady(store: DataStore?) {
            if (store == null) throw IllegalStateException("Upload Component not created")
        }
    }
}

interface WorkerScheduler {
    fun checkOnWorkerThread()
}

class IconKt(@JvmField val engine: AnalyticsEngine)

class AppMetadata(@JvmField val appId: String?, @JvmField val consentSettings: String?)

interface DataStore {
    fun query(key: String?): Any?
}

class AuthSwitchMaps(@JvmField val data: Any?)

interface HilActivity {
    fun appInstanceId(): String?
}

class EngineLogger(@JvmField val debug: LogChannel)

class LogChannel(private val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }
}

enum class IntercomRenderer { AD_STORAGE, ANALYTICS_STORAGE }

class ModuleRecomposeScope(private val source: Int, private val denied: Set<IntercomRenderer>) {
    fun allows(type: IntercomRenderer): Boolean = type !in denied

    companion object {
        @JvmStatic
        fun parse(source: Int, settings: String?): ModuleRecomposeScope {
            val denied = HashSet<IntercomRenderer>()
            if (settings != null && settings.startsWith("G1")) {
                for (type in IntercomRenderer.values()) {
                    if (settings.getOrNull(2 + type.ordinal) == '0') denied.add(type)
                }
            }
            return ModuleRecomposeScope(source, denied)
        }
    }
}
