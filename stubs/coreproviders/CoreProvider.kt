/*
 * Stand-in (MoEngage core, not served): the per-instance parts the start-up task reaches: the
 * repository (local source over the instance's preferences file "pref_moe_<id>", the same file as
 * core.internal.CoreRepository), the controller's initialisation state, and the in-app,
 * device-attribute and activity handlers. The in-app module and the server are not here: the
 * handlers record what they were handed (the last app open, the last attribute sync time, the
 * last started activity's extras).
 */
package coreproviders

import android.content.Context
import app.core.SdkInstance
import app.debug.DebuggerLogConfig
import app.preferences.PreferenceStore
import prefs.PreferenceWrapper
import remoteconfig.RemoteConfig
import java.util.concurrent.ConcurrentHashMap

object CoreProvider {

    private val states = ConcurrentHashMap<String, InstanceController>()
    private val inApp = ConcurrentHashMap<String, InAppController>()
    private val activities = ConcurrentHashMap<String, ActivityHandler>()

    @JvmStatic
    fun repository(sdkInstance: SdkInstance, context: Context): InstanceRepository =
        InstanceRepository(sdkInstance, context)

    @JvmStatic
    fun controller(sdkInstance: SdkInstance): InstanceController =
        states.getOrPut(sdkInstance.instanceMeta.instanceId) { InstanceController() }

    @JvmStatic
    fun inAppController(sdkInstance: SdkInstance): InAppController =
        inApp.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppController() }

    @JvmStatic
    fun deviceAttributeHandler(sdkInstance: SdkInstance, context: Context): DeviceAttributeHandler =
        DeviceAttributeHandler(repository(sdkInstance, context))

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun activityHandler(sdkInstance: SdkInstance, context: Context): ActivityHandler =
        activities.getOrPut(sdkInstance.instanceMeta.instanceId) { ActivityHandler() }
}

class InstanceController {
    @JvmField
    val state: InitState = InitState()
}

class InitState {
    @Volatile
    @JvmField
    var initialised: Boolean = false
}

class InstanceRepository(sdkInstance: SdkInstance, context: Context) {

    @JvmField
    val localSource: LocalSource = LocalSource(
        sdkInstance,
        PreferenceWrapper(
            PreferenceStore(
                context.getSharedPreferences("pref_moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)
            )
        ),
    )

    fun saveDebuggerLogConfig(config: DebuggerLogConfig) {
        val store = (localSource.preferences as PreferenceWrapper).store
        store.putInt("debugger_log_level", config.logLevel)
        store.putLong("debugger_log_expiry_time", config.expiryTime)
        store.putBoolean("debugger_log_enabled", config.isLoggingEnabled)
    }
}

class LocalSource(@JvmField val sdkInstance: Any, @JvmField val preferences: Any) {

    /** The saved debugger log settings (off, level 0, expired, when none were saved). */
    fun debuggerLogConfig(): DebuggerLogConfig {
        val store = (preferences as PreferenceWrapper).store
        return DebuggerLogConfig(
            store.getInt("debugger_log_level", 0),
            store.getLong("debugger_log_expiry_time", -1L),
            store.getBoolean("debugger_log_enabled", false),
        )
    }

    /** Whether debug logging was turned on for this instance on the device. */
    fun isDebugLogEnabled(): Boolean = (preferences as PreferenceWrapper).store.getBoolean("enable_logs", false)
}

class InAppController {
    @Volatile
    var lastAppOpen: RemoteConfig.InAppConfig? = null

    @Suppress("UNUSED_PARAMETER")
    fun onAppOpen(inAppConfig: RemoteConfig.InAppConfig, context: Context) {
        lastAppOpen = inAppConfig
    }
}

class DeviceAttributeHandler(private val repository: InstanceRepository) {
    /** Device attributes are kept on the device; a sync records its time. */
    fun sync() {
        (repository.localSource.preferences as PreferenceWrapper).store
            .putLong("device_attribute_sync_time", System.currentTimeMillis())
    }
}

class ActivityHandler {
    @Volatile
    var lastStarted: Any? = null

    fun onActivityStarted(activityMeta: Any?) {
        lastStarted = activityMeta
    }
}
