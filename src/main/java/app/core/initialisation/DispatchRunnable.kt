/*
 * Packs many unrelated background jobs into one Runnable type: each instance holds three untyped
 * slots and an integer kind, and run() switches on kind, casts the slots to the types that branch
 * expects and does that branch's work. The secondary constructors fix the kind and reorder
 * arguments for three callers, so their slot order matches what branches 2, 16 and 6 read. Kinds
 * 7, 10 and 12 to 28 delegate to private helpers; the others run inline, with any kind not listed
 * falling to the final else branch. A slot whose type does not match its kind is only detected as
 * a ClassCastException when run() executes, not at construction. Kind 0 runs a fixed sequence of
 * initialisation steps, most wrapped in their own try so a failed step is logged and the later
 * steps still run.
 */
package app.core.initialisation

import activities.ActionTask
import activities.ActivityLifecycleHandler
import activities.ActivityLogMessage
import analytics.PlaybackAnalytics
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Pair
import android.view.AttachedSurfaceControl
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.window.SurfaceSyncGroup
import androidx.fragment.app.B0_2
import androidx.fragment.app.G0_2
import androidx.fragment.app.v0_2
import androidx.room.F_2
import androidx.room.O_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import attachments.FileFetchTask
import auth.AuthRequest
import auth.NativeAuthHandler
import auth.WebAuthHandler
import authcore.AuthException
import authcore.ServiceException
import backendimpl.DecoratingBackend
import backends.Backend
import batches.BatchModule
import capture.SurfaceCapture
import checks.Checks
import com.appsflyer.internal.AFa1tSDK
import com.appsflyer.internal.AFd1uSDK
import com.appsflyer.internal.AFi1aSDK
import com.appsflyer.internal.AFj1sSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.moengage.core.internal.push.PushManager
import com.moengage.core.internal.push.base.PushBaseHandler
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import com.tenjin.android.store.TenjinDatasource
import coreproviders.CoreProvider
import dbutil.DbQueries
import app.debug.DebuggerLogConfig
import debugger.RemoteLogSource
import device.DeviceInfo
import deviceattributes.DeviceAttributeModule
import environment.EnvironmentMigration
import environments.Environment
import events.EventModule
import eventsend.SendListener
import eventstore.EventStore
import extras.ExtraInfo
import futures.Completer
import app.errors.FutureResult
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import immutablelists.SequenceBuilder
import immutablelists.SequenceList
import inapp.InAppModule
import io.sentry.R1_2
import io.sentry.g0
import io.sentry.h2_2
import io.sentry.o1_2
import io.sentry.t2_2
import io.sentry.v2_2
import io.sentry.y1_2
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import app.core.initialisation.r_2
import kotlin.text.Charsets
import app.core.initialisation.LogMessages
import logging.LogUtils
import logging.RemoteLogManager
import logging.SdkLogger
import logs.LogModule
import media.MediaLoadData
import media.MediaPeriodId
import messages.ValueLogMessage
import migration.MigrationLogMessage
import migration.StorageMigrator
import model.CallBinding
import model.ProcessorBinding
import model.TaskBundle
import playback.Period
import player.PlaybackEventForwarder
import player.PlayerEventHandler
import player.PlayerImpl
import prefs.PreferenceWrapper
import pushamp.PushAmpModule
import queries.QueryPool
import remote.RemoteConfig
import remoteconfig.RemoteConfigLoader
import remotelog.RemoteLogConfig
import rpc.RpcCall
import rpc.RpcCallback
import rpc.RpcResponse
import runtime.MainThread
import runtime.RuntimeState
import scheduling.DefaultScheduler
import sdkconfig.LogConfig
import sdkconfig.NetworkEncryptionConfig
import app.core.SdkInstance
import security.StorageEncryptionStatus
import security.StorageVersionState
import securitylog.EncryptionStateMessage
import securityutils.SecurityUtils
import storage.PreferenceStore
import core.storage.StorageLogMessage
import storagehelpers.StorageHelper
import supportlog.SupportLog
import surfaces.SurfaceTask
import surfaces.SurfaceTransactions
import syncgroups.SyncGroups
import tasks.PersistEventTask
import tracing.TraceIds
import tracking.PeriodQueueTracker
import transactions.Transactions
import transport.EventDestination
import transport.TransportEvent
import workcancel.CancelWork
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.WorkerWrapper as WorkRunner
import workprocessing.WorkScheduler
import androidx.work.impl.StartStopToken as WorkToken
import worklogging.WorkLogger
import workspecs.WorkSpecs
import zendesk.core.Callback

/**
 * Runnable whose work is selected by [kind]; [first], [second] and [third]
 * are the values that work is run with.
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Moves the Context into the second slot and the source into the third, because branch 2 reads
     * first as SdkInstance, second as Context and third as RemoteLogSource.
     */
    constructor(sdkInstance: SdkInstance, remoteLogSource: RemoteLogSource, context: Context) :
        this(sdkInstance, context, remoteLogSource, 2)

    /** The listener of a kind-16 event, told by branch 16 whether the event was scheduled. */
    private var sendListener: SendListener? = null

    // The listener is kept apart from the slots, for branch 16.
    constructor(
        scheduler: DefaultScheduler,
        destination: EventDestination,
        listener: SendListener?,
        event: TransportEvent,
    ) : this(scheduler, destination, event, 16) {
        sendListener = listener
    }

    /**
     * The function is stored under the r_2 type and branch 6 casts it back to a function before
     * invoking it, so callers never build a kind-6 instance with anything but a function.
     */
    constructor(cancelled: AtomicBoolean, completer: Completer, function: () -> Any?) :
        this(cancelled, completer, function as r_2, 6)

    /**
     * Runs after a work runner's future finishes: reads its boolean outcome, unregisters the
     * runner from the processor and tells every execution listener whether the work should be
     * rescheduled.
     */
    private fun onWorkExecuted() {
        val processor = first as WorkProcessor
        val result = second as FutureResult
        val runner = third as WorkRunner
        var reschedule = true
        try {
            // get() blocks until the future is done; an interrupt or a failed future leaves
            // reschedule at its default of true, so a failed run is reported as needing a
            // reschedule.
            reschedule = result.future.get() as Boolean
        } catch (e: InterruptedException) {
            // keeps the default of rescheduling
        } catch (e: ExecutionException) {
            // keeps the default of rescheduling
        }
        // Unregistering and notifying happen under the processor's lock, so no other thread can
        // register or remove a runner between the lookup and the listener callbacks.
        synchronized(processor.lock) {
            val id = WorkSpecs.generationalId(runner.workSpec)
            val workSpecId = id.workSpecId
            // Identity comparison means the runner is removed only if it is still the one
            // registered for this id; a newer runner registered for the same id in the meantime
            // stays in place.
            if (processor.getWorkRunner(workSpecId) === runner) {
                processor.removeWorkRunner(workSpecId)
            }
            WorkLogger.get().debug(
                ProcessorLog.TAG,
                WorkProcessor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule,
            )
            // Listeners are called in list order while the lock is still held, each with the
            // generational id rather than only the plain work spec id.
            for (listener in processor.listeners as ArrayList<ExecutionListener>) {
                listener.onExecuted(id, reschedule)
            }
        }
    }

    /**
     * Validates the returned extras, then reports success; both calls share one try, so a
     * validation failure means handleSuccess is never called.
     */
    private fun completeNativeAuth() {
        val handler = first as NativeAuthHandler
        val request = second as AuthRequest
        val extras = third as Bundle
        try {
            handler.validateExtras(request, extras)
            handler.handleSuccess(request, extras)
        } catch (e: ServiceException) {
            // A ServiceException is reported with its error type, message and code as a string; a
            // plain AuthException carries only its message, so type and code are passed as null.
            val error = e.error
            handler.handleError(request, error.errorType, error.errorMessage(), error.errorCode.toString())
        } catch (e: AuthException) {
            handler.handleError(request, null, e.message, null)
        }
    }

    /**
     * Cancels every unfinished work spec registered under a given name: first collects the
     * matching ids with one query, then cancels them one at a time.
     */
    private fun cancelWorkByName() {
        val database = first as WorkDatabase
        val name = second as String?
        val workScheduler = third as WorkScheduler?
        val roomDatabase: F_2 = database.g().b as WorkDatabase_Impl
        val parentSpan: g0? = y1_2.c()
        val span: g0? = parentSpan?.w("db.sql.room", "androidx.work.impl.model.WorkSpecDao")
        O_2.i
        // The query has one bind argument, the name, and keeps only work specs whose state is not
        // 2, 3 or 5 and whose id appears in the name table for that name.
        val query: O_2 = QueryPool.acquire(
            1,
            "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)",
        )
        query.t0(1, name)
        // Checked before the query runs, so calling this from inside a suspending transaction
        // fails here instead of querying.
        roomDatabase.assertNotSuspendingTransaction()
        val cursor: Cursor = DbQueries.query(roomDatabase, query)
        // Ids are copied into a list sized from the cursor's count; the finally block closes the
        // cursor, finishes the span when one exists and releases the query even if reading a row
        // throws.
        val ids = try {
            val list = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            span?.finish()
            query.release()
        }
        // Cancellation runs only after the cursor is closed; an empty result cancels nothing, and
        // each id is cancelled separately through the scheduler.
        for (id in ids) {
            CancelWork.cancel(workScheduler, id)
        }
    }

    /**
     * Returns at once without creating a group when the view has no root surface control;
     * otherwise the group is stored on the capture before the root control is added to it.
     */
    private fun syncSurface() {
        val capture = first as SurfaceCapture
        val surfaceView = second as SurfaceView
        val onSynced = third as SurfaceTask
        val rootSurfaceControl: AttachedSurfaceControl = surfaceView.rootSurfaceControl ?: return
        val group: SurfaceSyncGroup = SyncGroups.create()
        capture.syncGroup = group
        // checkState throws when the group refuses the root control, so onSynced and the
        // transaction apply are then skipped.
        Checks.checkState(group.add(rootSurfaceControl, ActionTask(2)))
        // The callback runs after the root control is in the group, and the transaction is applied
        // to the root control last.
        onSynced.run()
        SurfaceTransactions.apply(rootSurfaceControl, Transactions.create())
    }

    /**
     * Replaces the tracker's period queue with an immutable copy of the built sequence, then
     * refreshes which periods are playing, being read and current.
     */
    private fun updateMediaPeriodQueue() {
        val handler = first as PlayerEventHandler
        val builder = second as SequenceBuilder
        val readingPeriod = third as MediaPeriodId?
        val analytics = handler.analytics
        val periods = builder.build()
        val tracker = analytics.periodTracker
        val player = analytics.player
        tracker.queue = SequenceList.copyOf(periods)
        // With an empty queue the previous playing and reading periods are kept; otherwise playing
        // is the first period, e.g. a queue of [A, B] with reading period B sets playing to A and
        // reading to B.
        if (!periods.isEmpty()) {
            tracker.playing = periods.get(0) as MediaPeriodId
            tracker.reading = readingPeriod
        }
        // The current period is only resolved when none is set, using the new queue, the playing
        // period and the tracker's period.
        if (tracker.current == null) {
            tracker.current = PeriodQueueTracker.resolveCurrent(
                player,
                tracker.queue as SequenceList,
                tracker.playing as MediaPeriodId?,
                tracker.period as Period?,
            )
        }
        // The tracker update runs last so it sees the new queue and current period against the
        // player's current timeline.
        tracker.update((player as PlayerImpl).currentTimeline())
    }

    /**
     * The pair's first element is passed as an Int and its second as a MediaPeriodId, together
     * with the optional load data, to the owner's analytics.
     */
    private fun forwardPlaybackEvent() {
        val forwarder = first as PlaybackEventForwarder
        val event = second as Pair<*, *>
        val loadData = third as MediaLoadData?
        (forwarder.owner.analytics as PlaybackAnalytics).onEvent(
            event.first as Int?,
            event.second as MediaPeriodId?,
            loadData,
        )
    }

    /**
     * Looks up the transport backend named by the destination; when it is missing a warning is
     * logged and the event is dropped.
     * The listener, when given, gets null once the event is persisted, or the error that stopped it.
     */
    private fun scheduleEventSend() {
        val scheduler = first as DefaultScheduler
        val destination = second as EventDestination
        val backendName = destination.backendName
        val event = third as TransportEvent?
        val logger = DefaultSchedulerLog.LOGGER
        try {
            val backend: Backend? = scheduler.backendRegistry.get(backendName)
            if (backend == null) {
                val message = "Transport backend '$backendName' is not registered"
                logger.warning(message)
                sendListener?.onSchedule(IllegalArgumentException(message))
                return
            }
            // A found backend decorates the event, and the decorated event is persisted through a
            // kind-3 task run inside the event store's critical section.
            val decorated = (backend as DecoratingBackend).decorate(event)
            (scheduler.guard as EventStore).runCriticalSection(PersistEventTask(scheduler, destination, decorated, 3))
            sendListener?.onSchedule(null)
        } catch (e: Exception) {
            // Any exception during lookup, decoration or persisting is logged as a warning and
            // handed to the listener.
            logger.warning("Error scheduling event " + e.message)
            sendListener?.onSchedule(e)
        }
    }

    /**
     * The container's pending transition for the view is ended before the effect is handed on.
     */
    private fun endViewTransition() {
        val container = first as ViewGroup
        val view = second as View?
        val effect = third as androidx.fragment.app.e_2
        container.endViewTransition(view)
        effect.c.a.c(effect)
    }

    /**
     * Only the pop flag decides which fragment's enter transition callback is fetched: the
     * outgoing fragment's on a pop, the incoming one's otherwise; the returned callback is not
     * used here.
     */
    private fun callSharedElementStart() {
        val inInfo = first as G0_2
        val outInfo = second as G0_2
        val transitionInfo = third as androidx.fragment.app.n_2
        val inFragment = inInfo.c
        val outFragment = outInfo.c
        val isPop = transitionInfo.o
        v0_2.a
        if (isPop) {
            outFragment.getEnterTransitionCallback()
            return
        }
        inFragment.getEnterTransitionCallback()
    }

    private fun updateEpicenter() {
        // Only the second and third slots are used; the first slot is ignored.
        B0_2.j(second as View?, third as Rect)
    }

    private fun runAppsFlyerIntentTask() {
        // Passes the three slots unchanged, in order, to the static helper; kinds 21, 22, 23 and
        // 24 below forward their slots the same way.
        AppsFlyerCalls.b(first as AFa1tSDK?, second as Context?, third as Intent?)
    }

    private fun reportAppsFlyerError() {
        AppsFlyerCalls.a(first as AFd1uSDK?, second as Throwable?, third as String?)
    }

    private fun runAppsFlyerTask() {
        AppsFlyerCalls.d(first as AFj1sSDK?, second as AFi1aSDK?, third as Runnable?)
    }

    private fun processFirebaseIntent() {
        EnhancedIntentServiceCalls.a(
            first as EnhancedIntentService?,
            second as Intent?,
            third as TaskCompletionSource<Void>?,
        )
    }

    private fun sendTenjinData() {
        TenjinDatasource.e(
            first as TenjinDatasource?,
            second as Map<String, String>?,
            third as TenjinDatasource.TenjinCallback?,
        )
    }

    /**
     * Clears flag l before asking PixelCopy to copy the window into recorder.i; the result is
     * delivered to a listener built from the recorder and view on the handler taken from the
     * recorder.
     */
    private fun captureReplayFrame() {
        val recorder = first as io.sentry.android.replay.r_2
        val window = second as Window
        val view = third as View?
        try {
            recorder.l.set(false)
            PixelCopy.request(
                window,
                recorder.i,
                io.sentry.android.core.internal.util.f_2(1, recorder, view),
                recorder.c.b as Handler,
            )
        } catch (e: Throwable) {
            // Any throwable from the request is logged as a warning and flag n is then set to
            // false.
            recorder.b.getLogger().c(R1_2.WARNING, "Failed to capture replay recording", e)
            recorder.n.set(false)
        }
    }

    /**
     * Runs the task and catches every Throwable, errors included, logging it with the task name;
     * nothing is rethrown.
     */
    private fun runSentryTask() {
        val task = first as Runnable
        val options = second as h2_2
        val taskName = third as String
        try {
            task.run()
        } catch (e: Throwable) {
            options.getLogger().c(R1_2.ERROR, "Failed to execute task $taskName", e)
        }
    }

    /**
     * Writes a trace context to the scope cache under the directory ".scope-cache" and the file
     * "trace.json", building one from the scope when none was given.
     */
    private fun storeTraceContext() {
        val scopeCache = first as io.sentry.cache.e_2
        val traceContext = second as t2_2?
        val scope = third as o1_2
        if (traceContext == null) {
            // no trace context yet: store one built from the scope's ids
            val ids: TraceIds = scope.r
            // The built context takes the scope's trace and span ids with the operation "default",
            // and its field i is set to "auto" before it is written.
            val newContext = t2_2(ids.traceId as io.sentry.protocol.t_2, ids.spanId as v2_2, "default", null)
            newContext.i = "auto"
            io.sentry.cache.a_2.d(scopeCache.a, newContext, ".scope-cache", "trace.json")
            return
        }
        // A given trace context is written to the same directory and file name as a built one.
        io.sentry.cache.a_2.d(scopeCache.a, traceContext, ".scope-cache", "trace.json")
    }

    /**
     * Reports the error to the callback for the call held in the bundle's secondary slot.
     */
    private fun notifyRpcFailure() {
        val bundle = first as TaskBundle
        val callback = second as RpcCallback
        val error = third as Throwable?
        callback.onFailure(bundle.secondary as RpcCall, error)
    }

    /**
     * Each branch reads the slots in the order its constructor call supplied them; see the
     * overview for how kinds map to work.
     */
    override fun run() {
        when (kind) {
            // SDK initialisation: storage encryption, logging sync, environment check, network
            // key, remote config, app meta, in-app and device attribute sync, then the app-open
            // task, in that order.
            0 -> {
                val sdkInstance = first as SdkInstance
                val context = second as Context
                val handler = third as InitialisationHandler
                val logger = sdkInstance.logger
                val instanceMeta = sdkInstance.instanceMeta
                val config = sdkInstance.initConfig
                SdkLogger.print(logger, 3, null, null, InitialisationLogMessage(handler, 0), 6)
                val applicationContext = context.applicationContext
                // The storage task carries the application context and instance and is the
                // receiver for the decrypt, encrypt and save calls and for the log messages below.
                val storageTask = TaskBundle(0)
                storageTask.primary = applicationContext
                storageTask.secondary = sdkInstance

                // bring the stored data in line with the configured storage encryption
                try {
                    SdkLogger.print(sdkInstance.logger, 0, null, null, StorageLogMessage(storageTask, 9), 7)
                    val appId = instanceMeta.appId
                    // The helper is created lazily, only when none is set yet.
                    if (PreferenceStore.helper == null) {
                        PreferenceStore.helper = StorageHelper(13)
                    }
                    // The stored int is used as an index into the enum's values, defaulting to 1
                    // when missing; an out-of-range stored value throws and lands in the catch
                    // below.
                    val encryptionStatus = StorageEncryptionStatus.values()[
                        PreferenceStore.preferences(applicationContext).getInt("is_storage_encryption_enabled$appId", 1)
                    ]
                    val savedState = PreferenceStore.preferences(applicationContext)
                        .getString("core_moengage_pref_state$appId", null)
                    // A saved name that is not a valid state makes valueOf throw into the catch;
                    // with no saved state the version is inferred, ENCRYPTED_V1 when the storage
                    // is encrypted and NON_ENCRYPTED otherwise.
                    var versionState: StorageVersionState? =
                        if (savedState != null) StorageVersionState.valueOf(savedState) else null
                    val encrypted = StorageEncryptionStatus.ENCRYPTED
                    val isEncrypted = encryptionStatus == encrypted
                    if (versionState == null) {
                        versionState = if (isEncrypted) StorageVersionState.ENCRYPTED_V1 else StorageVersionState.NON_ENCRYPTED
                    }
                    val isEncryptionEnabled = config.storageSecurity.storageEncryption.isEnabled
                    SdkLogger.print(
                        sdkInstance.logger, 0, null, null,
                        EncryptionStateMessage(storageTask, encryptionStatus, versionState, isEncryptionEnabled), 7,
                    )
                    // Config off and storage encrypted decrypts, config on and storage plain
                    // encrypts, and config on with storage encrypted but not at ENCRYPTED_V2
                    // migrates; e.g. on, ENCRYPTED, ENCRYPTED_V1 calls migrate(ENCRYPTED_V1),
                    // while matching states at V2 do nothing.
                    if (!isEncryptionEnabled && encryptionStatus == encrypted) {
                        SdkLogger.print(sdkInstance.logger, 0, null, null, StorageLogMessage(storageTask, 10), 7)
                        storageTask.decryptStorage(applicationContext, sdkInstance, versionState)
                    } else if (isEncryptionEnabled && encryptionStatus == StorageEncryptionStatus.NON_ENCRYPTED) {
                        SdkLogger.print(sdkInstance.logger, 0, null, null, StorageLogMessage(storageTask, 11), 7)
                        storageTask.encryptStorage(sdkInstance, applicationContext)
                    } else if (isEncryptionEnabled && encryptionStatus == encrypted &&
                        versionState != StorageVersionState.ENCRYPTED_V2
                    ) {
                        SdkLogger.print(sdkInstance.logger, 0, null, null, StorageLogMessage(storageTask, 12), 7)
                        StorageMigrator(applicationContext, sdkInstance, 1).migrate(versionState)
                    }
                    // Runs only if no earlier step threw: saves the status from the current config
                    // and the version ENCRYPTED_V2 only when v2 encryption is enabled for the
                    // instance, otherwise NON_ENCRYPTED.
                    storageTask.saveStorageState(
                        if (!config.storageSecurity.storageEncryption.isEnabled) StorageEncryptionStatus.NON_ENCRYPTED else encrypted,
                        if (SecurityUtils.isEncryptionV2Enabled(sdkInstance)) StorageVersionState.ENCRYPTED_V2 else StorageVersionState.NON_ENCRYPTED,
                    )
                    SdkLogger.print(sdkInstance.logger, 0, null, null, StorageLogMessage(storageTask, 13), 7)
                } catch (e: Throwable) {
                    // A storage failure is logged and initialisation carries on with the next
                    // steps.
                    SdkLogger.print(sdkInstance.logger, 1, e, null, StorageLogMessage(storageTask, 14), 4)
                }

                // This call sits outside any try here, so anything it throws leaves run() before
                // the later steps.
                RemoteLogManager.syncLogging(sdkInstance, RemoteLogSource.SDK_DEBUGGER, context)

                // clear stored data when the environment changed in a way that is not allowed to keep it
                val environmentMigration = EnvironmentMigration(1)
                // The labelled block lets the clearing path return early and skip the "kept"
                // message logged after the checks.
                run l1@{
                    try {
                        SdkLogger.print(
                            sdkInstance.logger, 0, null, null,
                            EnvironmentCheckMessage(environmentMigration, sdkInstance), 7,
                        )
                        val repository = CoreProvider.repository(sdkInstance, context)
                        // The saved environment is read before the current one is stored over it,
                        // so the comparison below sees the previous run's value.
                        val savedName = (repository.localSource.preferences as PreferenceWrapper).store
                            .getString("core_moengage_environment", null)
                        val savedEnvironment = if (savedName == null) null else Environment.valueOf(savedName)
                        SdkLogger.print(
                            sdkInstance.logger, 0, null, null,
                            ValueLogMessage(environmentMigration, savedEnvironment), 7,
                        )
                        val environment = config.environmentConfig.environment
                        val localSource = repository.localSource
                        (localSource.preferences as PreferenceWrapper).store
                            .putString("core_moengage_environment", environment.name)
                        // With no saved environment, as on a first run, nothing is cleared.
                        if (savedEnvironment == null) {
                            SdkLogger.print(sdkInstance.logger, 0, null, null, EnvironmentLogMessage(environmentMigration, 1), 7)
                        } else {
                            val currentEnvironment = config.environmentConfig.environment
                            val isDebuggable = DeviceInfo.isDebuggable(context)
                            // An unchanged environment skips clearing; an unknown saved name
                            // throws from valueOf into the catch.
                            if (savedEnvironment != currentEnvironment) {
                                val defaultEnvironment = Environment.DEFAULT
                                // Clears unless the switch is DEFAULT to or from LIVE on a
                                // non-debuggable build, or DEFAULT to or from TEST on a debuggable
                                // one; e.g. LIVE to TEST makes all four clauses true and clears,
                                // while DEFAULT to LIVE on a non-debuggable build fails the first
                                // clause and keeps data.
                                if ((savedEnvironment != defaultEnvironment || currentEnvironment != Environment.LIVE || isDebuggable) &&
                                    (savedEnvironment != Environment.LIVE || currentEnvironment != defaultEnvironment || isDebuggable) &&
                                    (savedEnvironment != defaultEnvironment || currentEnvironment != Environment.TEST || !isDebuggable) &&
                                    (savedEnvironment != Environment.TEST || currentEnvironment != defaultEnvironment || !isDebuggable)
                                ) {
                                    SdkLogger.print(sdkInstance.logger, 0, null, null, EnvironmentLogMessage(environmentMigration, 3), 7)
                                    InAppModule.state
                                    DeviceAttributeModule.state
                                    EventModule.state
                                    LogModule.state
                                    val pushHandler: PushBaseHandler? = PushManager.b
                                    // Each push handler clears its data only when one is set; the
                                    // migration's own clear runs after them.
                                    pushHandler?.clearData(context, sdkInstance)
                                    PushAmpModule.handler
                                    val pushAmpHandler: PushAmpHandler? = PushAmpModule.handler
                                    pushAmpHandler?.clearData(context, sdkInstance)
                                    BatchModule.state
                                    environmentMigration.clearData(sdkInstance, context)
                                    SdkLogger.print(sdkInstance.logger, 0, null, null, EnvironmentLogMessage(environmentMigration, 4), 7)
                                    // Leaving the labelled block here skips the "kept" message
                                    // logged below for unchanged or allowed switches.
                                    return@l1
                                }
                            }
                            SdkLogger.print(sdkInstance.logger, 0, null, null, EnvironmentLogMessage(environmentMigration, 2), 7)
                        }
                    } catch (e: Throwable) {
                        SdkLogger.print(sdkInstance.logger, 1, e, null, EnvironmentLogMessage(environmentMigration, 5), 4)
                    }
                }

                // store the decoded network encryption key and mark network encryption as enabled
                val networkEncryption = config.networkSecurity.encryption
                if (networkEncryption.isEnabled) {
                    // The primary key is chosen when the instance meta says so, the secondary
                    // otherwise.
                    val encodedKey = if (instanceMeta.usePrimaryKey) networkEncryption.primaryKey else networkEncryption.secondaryKey
                    val repository = CoreProvider.repository(sdkInstance, context)
                    val localSource = repository.localSource
                    val owner = localSource.sdkInstance as SdkInstance
                    try {
                        val charset = Charsets.UTF_8
                        val bytes = encodedKey.toByteArray(charset)
                        // Flag 0 is Base64.DEFAULT; the decoded bytes are read back as UTF-8 text
                        // and stored as the key. Invalid Base64 throws into the catch, so the
                        // encryption config is then not replaced.
                        val decoded = Base64.decode(bytes, 0)
                        val key = String(decoded, charset)
                        (localSource.preferences as PreferenceWrapper).store.putString("network_data_encryption_key", key)
                        val networkSecurity = owner.initConfig.networkSecurity
                        // Replaces the encryption config on the SdkInstance held by the local
                        // source, not on the one read from the first slot.
                        networkSecurity.encryption = NetworkEncryptionConfig(true)
                    } catch (e: Throwable) {
                        SdkLogger.print(owner.logger, 1, e, null, MigrationLogMessage(localSource, 12), 4)
                    }
                }

                // Marked initialised here, before remote config loads; the device attribute step
                // sets it again.
                CoreProvider.controller(sdkInstance).state.initialised = true

                // load the remote config, keeping debugger logging while it has not expired
                try {
                    SdkLogger.print(sdkInstance.logger, 0, null, null, InitialisationLogMessage(handler, 4), 7)
                    var remoteConfig = RemoteConfigLoader(13).load(sdkInstance, context)
                    val debuggerLogConfig = CoreProvider.repository(sdkInstance, context).localSource.debuggerLogConfig()
                    val currentTimeMillis = System.currentTimeMillis()
                    LogUtils.instance
                    // While debugger logging is on and its expiry is in the future (e.g. expiry
                    // 1000 ms ahead), the loaded config is kept, and this
                    // config is used with log config (level, true).
                    if (debuggerLogConfig.isEnabled && debuggerLogConfig.expiryTime > currentTimeMillis) {
                        val currentConfig = remoteConfig
                        val level = debuggerLogConfig.level
                        remoteConfig = RemoteConfig.withLogConfig(currentConfig, RemoteLogConfig(level, true))
                    } else {
                        // Otherwise the loaded config's log level and flag are saved as the
                        // debugger config with expiry -1.
                        val repository = CoreProvider.repository(sdkInstance, context)
                        val logConfig = remoteConfig.logConfig
                        val level = logConfig.level
                        val isEnabled = logConfig.isEnabled
                        repository.saveDebuggerLogConfig(DebuggerLogConfig(level, -1L, isEnabled))
                    }
                    sdkInstance.remoteConfig = remoteConfig
                    // Logging is synced with the remote config source only when the chosen config
                    // has logging on; a locally enabled debug log then replaces the init log
                    // config with LogConfig(5, true).
                    if (remoteConfig.logConfig.isEnabled) {
                        RemoteLogManager.syncLogging(sdkInstance, RemoteLogSource.REMOTE_CONFIG, context)
                    }
                    if (CoreProvider.repository(sdkInstance, context).localSource.isDebugLogEnabled()) {
                        config.logConfig = LogConfig(5, true)
                    }
                } catch (e: Throwable) {
                    SdkLogger.print(sdkInstance.logger, 1, e, null, InitialisationLogMessage(handler, 5), 4)
                }

                try {
                    RuntimeState.instance
                    // The app meta read from the context is stored in the shared runtime state; a
                    // failure is only logged.
                    RuntimeState.appMeta = DeviceInfo.readAppMeta(context)
                    SdkLogger.print(sdkInstance.logger, 0, null, null, InitialisationLogMessage(handler, 12), 7)
                } catch (e: Throwable) {
                    SdkLogger.print(sdkInstance.logger, 1, e, null, InitialisationLogMessage(handler, 13), 4)
                }

                try {
                    SdkLogger.print(sdkInstance.logger, 0, null, null, InitialisationLogMessage(handler, 10), 7)
                    // Uses the in-app config from sdkInstance.remoteConfig, so it depends on the
                    // remote config step above having assigned it.
                    CoreProvider.inAppController(sdkInstance).onAppOpen(sdkInstance.remoteConfig.inAppConfig, context)
                } catch (e: Throwable) {
                    SdkLogger.print(sdkInstance.logger, 1, e, null, InitialisationLogMessage(handler, 11), 4)
                }

                try {
                    SdkLogger.print(sdkInstance.logger, 0, null, null, InitialisationLogMessage(handler, 6), 7)
                    CoreProvider.controller(sdkInstance).state.initialised = true
                    // Device attributes are synced before the app-open task is posted, and that
                    // task then runs later on the main thread's handler.
                    CoreProvider.deviceAttributeHandler(sdkInstance, context).sync()
                    EventModule.state
                    MainThread.handler.post(AppOpenTask(sdkInstance, handler))
                } catch (e: Throwable) {
                    SdkLogger.print(sdkInstance.logger, 1, e, null, InitialisationLogMessage(handler, 9), 4)
                }
            }
            // Forwards an activity start with its metadata to the instance's activity handler;
            // failures are logged.
            1 -> {
                val lifecycleHandler = first as ActivityLifecycleHandler
                val context = second as Context
                val activityMeta = third as ExtraInfo
                val sdkInstance = lifecycleHandler.sdkInstance
                try {
                    SdkLogger.print(sdkInstance.logger, 0, null, null, ActivityLogMessage(lifecycleHandler, 21), 7)
                    CoreProvider.activityHandler(sdkInstance, context).onActivityStarted(activityMeta)
                } catch (e: Throwable) {
                    SdkLogger.print(sdkInstance.logger, 1, e, null, ActivityLogMessage(lifecycleHandler, 22), 4)
                }
            }
            // Runs under RemoteLogManager's lock, so syncs for different sources never interleave.
            2 -> {
                val sdkInstance = first as SdkInstance
                val remoteLogSource = third as RemoteLogSource
                val context = second as Context
                try {
                    synchronized(RemoteLogManager.lock) {
                        SdkLogger.print(sdkInstance.logger, 0, null, null, ValueLogMessage(remoteLogSource, 10), 7)
                        val ordinal = remoteLogSource.ordinal
                        // Ordinal 1 syncs with the remote config, and ordinals other than 0 and 1
                        // do nothing.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                RemoteLogManager.syncWithRemoteConfig(sdkInstance, context)
                            }
                        } else {
                            SdkLogger.print(sdkInstance.logger, 0, null, null, LogMessages.syncStarted, 7)
                            val logConfig = sdkInstance.remoteConfig.logConfig
                            // For ordinal 0 logging starts only when the config enables it and no
                            // session exists for this instance yet; the level is then saved as a
                            // debugger config with expiry -1.
                            if (logConfig.isEnabled && RemoteLogManager.sessions.get(sdkInstance) == null) {
                                RemoteLogManager.startLogging(sdkInstance, context)
                                val repository = CoreProvider.repository(sdkInstance, context)
                                val level = logConfig.level
                                repository.saveDebuggerLogConfig(DebuggerLogConfig(level, -1L, true))
                            }
                        }
                    }
                } catch (e: Throwable) {
                    SdkLogger.print(sdkInstance.logger, 1, e, null, LogMessages.syncFailed, 4)
                }
            }
            3 -> {
                val binding = first as CallBinding
                val callback = second as HttpCallback
                val response = third as HttpResponse?
                val call = binding.call as HttpCall
                // A cancelled call is reported as a failure with IOException("Canceled") even when
                // a response is present.
                if (call.rawCall.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            4 -> {
                val binding = first as CallBinding
                val callback = second as HttpCallback
                val error = third as Throwable?
                callback.onFailure(binding.call as HttpCall, error)
            }
            // When the cancelled flag is already set nothing runs and the completer is left
            // untouched; otherwise it gets the function's result or whatever it threw.
            5 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as Completer
                val function = third as () -> Any?
                if (!cancelled.get()) {
                    try {
                        completer.set(function.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            // Same flow as kind 5, for a function passed in through the constructor that stores it
            // as r_2.
            6 -> {
                val cancelled = first as AtomicBoolean
                val completer = second as Completer
                val function = third as r_2
                if (!cancelled.get()) {
                    try {
                        completer.set((function as () -> Any?).invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            7 -> onWorkExecuted()
            // Starts work for the bound processor with the optional token and extras.
            8 -> {
                val binding = first as ProcessorBinding
                val token = second as WorkToken?
                val extras = third as ExtraInfo?
                (binding.processor as WorkProcessor).startWork(token, extras)
            }
            // Validation runs first; success completes with the values and no error, an
            // AuthException completes with no values and the exception, and other exceptions
            // propagate.
            9 -> {
                val handler = first as WebAuthHandler
                val request = second as AuthRequest
                val values = third as Bundle
                try {
                    handler.validateExtras(request, values)
                    handler.complete(request, values, null)
                } catch (e: AuthException) {
                    handler.complete(request, null, e)
                }
            }
            10 -> completeNativeAuth()
            11 -> {
                // Files are fetched from the URIs even when no callback is given; the callback,
                // when present, only ever gets success, and fetch errors propagate out of run().
                val task = first as FileFetchTask
                val uris = second as ArrayList<Uri>?
                val callback = third as Callback<List<File>>?
                val files: List<File> = task.resolver.fetchFilesFromUris(uris)
                if (callback != null) {
                    SupportLog.debug("Sending to callback success")
                    callback.internalSuccess(files)
                }
            }
            12 -> cancelWorkByName()
            13 -> syncSurface()
            14 -> updateMediaPeriodQueue()
            15 -> forwardPlaybackEvent()
            16 -> scheduleEventSend()
            17 -> endViewTransition()
            18 -> callSharedElementStart()
            19 -> updateEpicenter()
            20 -> runAppsFlyerIntentTask()
            21 -> reportAppsFlyerError()
            22 -> runAppsFlyerTask()
            23 -> processFirebaseIntent()
            24 -> sendTenjinData()
            25 -> captureReplayFrame()
            26 -> runSentryTask()
            27 -> storeTraceContext()
            28 -> notifyRpcFailure()
            else -> {
                // Any kind not listed, including negative ones, lands here and delivers an RPC
                // response, or a "Canceled" failure when the raw call was cancelled.
                val bundle = first as TaskBundle
                val callback = second as RpcCallback
                val response = third as RpcResponse?
                val call = bundle.secondary as RpcCall
                if (call.rawCall.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
        }
    }
}
