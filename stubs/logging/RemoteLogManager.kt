/*
 * Stand-in (MoEngage core, not served): the remote-log manager: one remote-log session per instance
 * while remote logging is on. Remote logs are not sent anywhere here; a session records when it
 * started. A sync runs app.core.initialisation.DispatchRunnable's kind 2, so this file comes into
 * the build together with DispatchRunnable.
 */
package logging

import android.content.Context
import app.core.SdkInstance
import app.core.initialisation.DispatchRunnable
import debugger.RemoteLogSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object RemoteLogManager {

    /** Syncs for different sources never interleave. */
    @JvmField
    val lock: Any = Any()

    /** The running remote-log session of each instance: its start time in ms. */
    @JvmField
    val sessions: MutableMap<SdkInstance, Long> = ConcurrentHashMap()

    private val executor = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "MoEngageRemoteLog").apply { isDaemon = true }
    }

    /** Runs the remote-log sync for [source] in the background (DispatchRunnable kind 2). */
    @JvmStatic
    fun syncLogging(sdkInstance: SdkInstance, source: RemoteLogSource, context: Context) {
        executor.execute(DispatchRunnable(sdkInstance, source, context))
    }

    /** Starts or stops the instance's session as its remote config asks. */
    @JvmStatic
    fun syncWithRemoteConfig(sdkInstance: SdkInstance, context: Context) {
        if (sdkInstance.remoteConfig.logConfig.isEnabled) {
            if (sessions[sdkInstance] == null) startLogging(sdkInstance, context)
        } else {
            sessions.remove(sdkInstance)
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun startLogging(sdkInstance: SdkInstance, context: Context) {
        sessions[sdkInstance] = System.currentTimeMillis()
    }
}
