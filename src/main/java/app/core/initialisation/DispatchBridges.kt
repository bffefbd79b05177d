/*
 * Library members that DispatchRunnable's branches reach under the names R8 left in the merged
 * class: private fields and methods of the libraries (read or called by reflection, as the
 * library's own lambda did), and calls whose public form has another name or type.
 */
package app.core.initialisation

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkerWrapper
import app.debug.DebuggerLogConfig
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.google.android.datatransport.runtime.backends.BackendRegistry
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import io.sentry.ILogger
import io.sentry.SentryLevel
import privateaccess.declaredMethod
import privateaccess.readPrivateField

private fun callMethod(owner: Class<*>, instance: Any?, name: String, vararg args: Pair<Class<*>, Any?>): Any? =
    declaredMethod(owner, name, *args.map { it.first }.toTypedArray())
        .invoke(instance, *args.map { it.second }.toTypedArray())

/** The function slot of kinds 5 and 6 (R8 typed it as a Kotlin lambda). */
typealias r_2 = Function0<Any?>

/** The runner registered for a work spec id (Processor.getWorkerWrapperUnsafe; call under the lock). */
fun Processor.getWorkRunner(workSpecId: String): WorkerWrapper? =
    callMethod(Processor::class.java, this, "getWorkerWrapperUnsafe", String::class.java to workSpecId) as WorkerWrapper?

/** Unregisters the runner of a work spec id (Processor.cleanUpWorkerUnsafe; call under the lock). */
fun Processor.removeWorkRunner(workSpecId: String): WorkerWrapper? =
    callMethod(Processor::class.java, this, "cleanUpWorkerUnsafe", String::class.java to workSpecId) as WorkerWrapper?

/** The processor's execution listeners (Processor.mOuterListeners). */
val Processor.listeners: Any
    get() = executionListeners

/** Processor's log tag (its private TAG). */
object ProcessorLog {
    @JvmField
    val TAG: String = readPrivateField(Processor::class.java, null, "TAG") as String
}

/** Starts work for a token the caller holds (the slot is typed nullable; the token is required). */
fun Processor.startWork(token: StartStopToken?, extras: WorkerParameters.RuntimeExtras?): Boolean =
    startWork(token!!, extras)

/** The scheduler's backend registry (DefaultScheduler.backendRegistry, private). */
val DefaultScheduler.backendRegistry: BackendRegistry
    get() = readPrivateField(DefaultScheduler::class.java, this, "backendRegistry") as BackendRegistry

/** The scheduler's synchronization guard (DefaultScheduler.guard, private). */
val DefaultScheduler.guard: SynchronizationGuard
    get() = readPrivateField(DefaultScheduler::class.java, this, "guard") as SynchronizationGuard

/** DefaultScheduler's java.util.logging logger (its private LOGGER). */
object DefaultSchedulerLog {
    @JvmField
    val LOGGER: java.util.logging.Logger =
        readPrivateField(DefaultScheduler::class.java, null, "LOGGER") as java.util.logging.Logger
}

/** The work spec DAO's database holder: b is the RoomDatabase the DAO runs on. */
class WorkSpecDaoDatabase(@JvmField val b: RoomDatabase)

/** The work spec DAO of the database (workSpecDao()), as R8 named it; its database is this one. */
fun WorkDatabase.g(): WorkSpecDaoDatabase = WorkSpecDaoDatabase(this)

/** RoomSQLiteQuery's companion read (R8 kept the static field read). */
val RoomSQLiteQuery.Companion.i: RoomSQLiteQuery.Companion
    get() = this

/** Binds a string argument, or null when there is none. */
fun RoomSQLiteQuery.t0(index: Int, value: String?) {
    if (value == null) bindNull(index) else bindString(index, value)
}

/** The call whose cancel state decides the delivery; an executor call's state is its delegate's. */
val retrofit2.Call<*>.rawCall: retrofit2.Call<*>
    get() = this

/** A service exception's request error. */
val FacebookServiceException.error: FacebookRequestError
    get() = requestError

fun FacebookRequestError.errorMessage(): String? = errorMessage

/** The debugger log settings under the names the remote-config step reads. */
val DebuggerLogConfig.isEnabled: Boolean
    get() = isLoggingEnabled

val DebuggerLogConfig.level: Int
    get() = logLevel

/** The player's current timeline. */
fun Player.currentTimeline(): Timeline = currentTimeline

/** Sentry's ILogger.log(level, message, throwable) under its minified name. */
fun ILogger.c(level: SentryLevel, message: String, throwable: Throwable?) = log(level, message, throwable)

/** Starts a child span of [operation] (Sentry ISpan.startChild). */
fun io.sentry.ISpan.w(operation: String, description: String?): io.sentry.ISpan = startChild(operation, description)

/** The scope's propagation context (trace and span ids). */
val io.sentry.IScope.r: io.sentry.PropagationContext
    get() = propagationContext

/** A span context's origin (SpanContext.origin), under its minified name. */
var io.sentry.SpanContext.i: String?
    get() = origin
    set(value) {
        origin = value
    }

/** Stores a value as JSON in the cache directory's sub-directory (Sentry CacheUtils.store). */
fun io.sentry.cache.a_2.d(options: io.sentry.SentryOptions, value: Any, dirName: String, fileName: String) =
    io.sentry.cache.CacheUtils.store(options, value, dirName, fileName)

/** Forwards a media-source event to the analytics collector (onDownstreamFormatChanged). */
fun androidx.media3.exoplayer.analytics.AnalyticsCollector.onEvent(
    windowIndex: Int?,
    mediaPeriodId: androidx.media3.exoplayer.source.MediaSource.MediaPeriodId?,
    mediaLoadData: androidx.media3.exoplayer.source.MediaLoadData?,
) = onDownstreamFormatChanged(windowIndex!!, mediaPeriodId, mediaLoadData!!)

/** The persisting scope observer's options (private in Sentry). */
val io.sentry.cache.PersistingScopeObserver.a: io.sentry.SentryOptions
    get() = readPrivateField(io.sentry.cache.PersistingScopeObserver::class.java, this, "options") as io.sentry.SentryOptions

/** The fragment's enter transition callback (package-private in Fragment). */
fun androidx.fragment.app.Fragment.getEnterTransitionCallback(): androidx.core.app.SharedElementCallback? =
    callMethod(androidx.fragment.app.Fragment::class.java, this, "getEnterTransitionCallback") as androidx.core.app.SharedElementCallback?

/**
 * AppsFlyer's internal static helpers under the minified names the merged class calls them by. The
 * served AppsFlyer build minifies its internals differently, so each is looked up by name when it
 * runs (a missing member fails there, as a call into another version would).
 */
object AppsFlyerCalls {
    @JvmStatic
    fun b(owner: com.appsflyer.internal.AFa1tSDK?, context: android.content.Context?, intent: android.content.Intent?) {
        callMethod(
            com.appsflyer.internal.AFa1tSDK::class.java, null, "b",
            com.appsflyer.internal.AFa1tSDK::class.java to owner,
            android.content.Context::class.java to context,
            android.content.Intent::class.java to intent,
        )
    }

    @JvmStatic
    fun a(owner: com.appsflyer.internal.AFd1uSDK?, error: Throwable?, message: String?) {
        callMethod(
            com.appsflyer.internal.AFd1uSDK::class.java, null, "a",
            com.appsflyer.internal.AFd1uSDK::class.java to owner,
            Throwable::class.java to error,
            String::class.java to message,
        )
    }

    @JvmStatic
    fun d(owner: com.appsflyer.internal.AFj1sSDK?, task: com.appsflyer.internal.AFi1aSDK?, runnable: Runnable?) {
        callMethod(
            com.appsflyer.internal.AFj1sSDK::class.java, null, "d",
            com.appsflyer.internal.AFj1sSDK::class.java to owner,
            com.appsflyer.internal.AFi1aSDK::class.java to task,
            Runnable::class.java to runnable,
        )
    }
}

/** EnhancedIntentService's intent-processing step (its private lambda$processIntent$0). */
object EnhancedIntentServiceCalls {
    @JvmStatic
    fun a(
        service: com.google.firebase.messaging.EnhancedIntentService?,
        intent: android.content.Intent?,
        completion: com.google.android.gms.tasks.TaskCompletionSource<Void>?,
    ) {
        callMethod(
            com.google.firebase.messaging.EnhancedIntentService::class.java, service, "lambda\$processIntent\$0",
            android.content.Intent::class.java to intent,
            com.google.android.gms.tasks.TaskCompletionSource::class.java to completion,
        )
    }
}
