/*
 * Runs one of many small deferred actions, chosen by taskType, so a single Runnable class can
 * carry SDK start-up hooks, work-runtime callbacks, player and YouTube bridge updates,
 * network-type detection and media metrics reports. The constructors only store taskType, target
 * and argument. run() does all the work: it casts target and argument to the types the chosen
 * branch expects and then calls into them. If taskType does not match the stored objects, the
 * failure shows up only when run() executes, as a ClassCastException. A few branches take locks
 * (the controller, the CoreController class, processor.lock), while most simply forward to a
 * callback on whichever thread runs the task.
 */
package app.core.initialisation

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.support.v4.media.session.SessionHelpers
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.view.View
import androidx.media3.ui.PlayerView
import app.core.ConditionSignal
import app.core.SdkInstance
import audio.AudioManagerHolder
import auth.AuthResultHandler
import autherrors.AuthError
import cache.SdkCache
import capture.CaptureController
import com.auth0.android.provider.AuthenticationActivity
import com.dorravex.android.application.MainApplication
import constraints.ConstraintListener
import coroutines.PendingContinuation
import diagnostics.LogHelper
import dispatchers.HandlerDispatcher
import emitters.ChannelEmitter
import emitters.EmitTarget
import emitters.Emitter
import app.core.Event2 as Event
import events.EventSink
import fonts.TypefaceCallback
import imaging.ImageLoadTask
import io.channel.libs.youtube.player.PlayerConstants
import io.channel.libs.youtube.player.YouTubePlayerBridge
import core.internal.AccountRegistry
import core.internal.CoreController
import lifecycle.CoreControllerLogMessage
import lifecycle.CoreControllerTask
import logger.Logger
import androidx.media3.common.util.Assertions as Checks
import mediautil.DisplayInfoCallback
import mediautil.NetworkTypeMonitor
import mediautil.PlatformInfo
import metrics.MetricsCollector
import player.AudioSessionValue as ObservableValue
import observers.ApplicationLifecycleCallback
import observers.ProcessObserver
import partners.IntegrationPartner
import playback.PlaybackUpdate
import player.ComponentListener
import player.ConcatenatedTimeline
import player.ListenerEvent
import player.PlaybackState
import player.PlayerCore
import player.SourceHolderSnapshot
import receivers.ConnectivityReceiver
import relay.EventRelay
import sdkutils.CoreUtils
import setup.SdkBuilder
import strictmode.PolicyViolation
import timeline.MediaTimeline
import trackers.ConstraintTracker
import viewtags.ViewTagSettings
import work.WorkGenerationId
import work.WorkLauncher
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor as WorkProcessor
import workruntime.WorkRuntime
import androidx.work.impl.StartStopToken as WorkToken
import workscheduling.WorkStopRequester
import workutils.WorkCancellation
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.Executor

class InitTaskRunner : Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own branch, and any other value
     * reaches the playback-metrics branch at the end.
     */
    @JvmField
    val taskType: Int

    /**
     * The object the action is performed on. Its required type depends entirely on taskType, for
     * example a WorkProcessor for type 5 or a MetricsCollector for types 26 and above.
     */
    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    constructor(taskType: Int, target: Any?, argument: Any?) {
        this.taskType = taskType
        this.target = target
        this.argument = argument
    }

    /**
     * Builds a type 1 task. Note that target receives the handler and argument receives the SDK
     * instance, the reverse of the parameter order.
     */
    constructor(sdkInstance: SdkInstance, initialisationHandler: InitialisationHandler) {
        taskType = 1
        argument = sdkInstance
        target = initialisationHandler
    }

    override fun run() {
        when (taskType) {
            0 -> {
                val builder = target as SdkBuilder
                val sdkInstance = argument as SdkInstance
                // The whole step is skipped for SEGMENT configs, so for that partner neither
                // activity callbacks nor a process observer are registered here.
                if ((builder.config as SdkConfiguration).integrationPartner != IntegrationPartner.SEGMENT) {
                    val controller = AccountRegistry.getController(sdkInstance)
                    val application = builder.application as MainApplication
                    // Holding the controller's lock makes the null check and the assignment of
                    // activityCallbacks one step, so two concurrent runs register only one
                    // lifecycle callback with the application.
                    synchronized(controller) {
                        controller.sdkInstance.logger.log(message = CoreControllerLogMessage(controller, 11))
                        if (controller.activityCallbacks != null) {
                            controller.sdkInstance.logger.log(message = CoreControllerLogMessage(controller, 12))
                        } else {
                            controller.sdkInstance.logger.log(message = CoreControllerLogMessage(controller, 13))
                            val callback = ApplicationLifecycleCallback(controller.sdkInstance, controller.activityTracker)
                            controller.activityCallbacks = callback
                            application.registerActivityLifecycleCallbacks(callback)
                        }
                    }
                    val applicationContext = application.applicationContext
                    // A separate class-wide lock guards processObserver. The early return inside
                    // it leaves run() entirely when an observer already exists.
                    synchronized(CoreController::class.java) {
                        try {
                            controller.sdkInstance.logger.log(message = CoreControllerLogMessage(controller, 14))
                            if (controller.processObserver != null) {
                                controller.sdkInstance.logger.log(message = CoreControllerLogMessage(controller, 15))
                                return
                            }
                            controller.processObserver =
                                ProcessObserver(applicationContext.applicationContext, controller.sdkInstance)
                            // The process observer has to be registered on the main thread
                            if (CoreUtils.isMainThread()) {
                                controller.registerProcessObserver()
                            } else {
                                controller.sdkInstance.logger.log(message = CoreControllerLogMessage(controller, 16))
                                // Off the main thread, registration is handed to a
                                // CoreControllerTask of type 1. processObserver is already
                                // assigned at this point, so a second run exits early even before
                                // that task has executed.
                                CoreUtils.runOnMainThread(CoreControllerTask(controller, 1))
                            }
                        } catch (e: Throwable) {
                            // Failures while creating or registering the observer are logged at
                            // level 1 and are not rethrown.
                            controller.sdkInstance.logger.log(1, e, message = CoreControllerLogMessage(controller, 17))
                        }
                    }
                }
            }
            1 -> {
                val sdkInstance = argument as SdkInstance
                val initialisationHandler = target as InitialisationHandler
                try {
                    Logger.print(message = InitStepLogSupplier(initialisationHandler, 7))
                    val appId = sdkInstance.instanceMeta.appId
                    // Any throwable raised inside this try is logged with step message 8 and not
                    // propagated, including the one thrown when a listener entry exists for this
                    // app id.
                    if (SdkCache.initListeners[appId] != null) {
                        throw ClassCastException()
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e, message = InitStepLogSupplier(initialisationHandler, 8))
                }
            }
            2 -> {
                val imageTask = target as ImageLoadTask
                val bitmap = argument as Bitmap
                // Hands the decoded bitmap to the task's callback on whatever thread is running
                // this task.
                imageTask.callback.onBitmapLoaded(bitmap)
            }
            3 -> SessionHelpers.dispatchUpdates(target as CaptureController, argument as LongSparseArray<*>)
            4 -> {
                val callerName = target as String?
                val violation = argument as PolicyViolation
                // The log entry is written before the rethrow so the caller name is recorded; the
                // violation then ends run() with that exception.
                LogHelper.logError("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $callerName", violation)
                throw violation
            }
            5 -> {
                val processor = target as WorkProcessor
                val generationId = argument as WorkGenerationId
                synchronized(processor.lock) {
                    // Every listener is told that this work generation executed, with false. The
                    // loop runs under processor.lock, so it is serialised with other code holding
                    // that lock.
                    for (listener in processor.executionListeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(generationId, false)
                    }
                }
            }
            6 -> {
                // Asks the launcher to stop the work for this token, passing 3 as the stop code.
                val stopRequester = target as WorkStopRequester
                val token = argument as WorkToken
                (stopRequester.launcher as WorkLauncher).stopWork(token, 3)
            }
            // Types 7 to 11 forward a player state, quality, rate, string and error to the
            // bridge's matching static methods.
            7 -> YouTubePlayerBridge.d(target as YouTubePlayerBridge, argument as PlayerConstants.PlayerState)
            8 -> YouTubePlayerBridge.e(target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackQuality)
            9 -> YouTubePlayerBridge.b(target as YouTubePlayerBridge, argument as PlayerConstants.PlaybackRate)
            10 -> YouTubePlayerBridge.j(target as YouTubePlayerBridge, argument as String)
            11 -> YouTubePlayerBridge.f(target as YouTubePlayerBridge, argument as PlayerConstants.PlayerError)
            // Resumes the continuation with Unit on the given dispatcher.
            12 -> (target as PendingContinuation).resumeOn(argument as HandlerDispatcher, Unit)
            13 -> {
                val listeners = target as List<ConstraintListener>
                val tracker = argument as ConstraintTracker
                for (listener in listeners) {
                    // tracker.currentState is read once per listener inside the loop rather than
                    // once before it.
                    listener.onConstraintChanged(tracker.currentState)
                }
            }
            14 -> {
                val settings = target as ViewTagSettings
                val views = argument as Array<View>
                // An id of -1 disables that tag. When both ids are set, each view first gets a
                // System.nanoTime timestamp and then, in a second pass, has the other tag cleared.
                if (settings.timestampTagId != -1) {
                    for (view in views) {
                        view.setTag(settings.timestampTagId, System.nanoTime())
                    }
                }
                if (settings.clearedTagId != -1) {
                    for (view in views) {
                        view.setTag(settings.clearedTagId, null)
                    }
                }
            }
            15 -> {
                val context = target as Context
                val signal = argument as ConditionSignal
                // The signal is opened only after the field is assigned, so code released by the
                // signal runs after the AudioManager, possibly null, has been stored.
                AudioManagerHolder.audioManager = context.getSystemService("audio") as AudioManager?
                signal.open()
            }
            16 -> {
                val observable = target as ObservableValue
                val newValue = argument
                val oldValue = observable.value
                // The value is always stored, but the player is notified only when it changes. For
                // example, going from 5 to 5 just stores it, while going from 5 to 7 sends both
                // renderer messages and event 21 carrying 7.
                observable.value = newValue
                if (oldValue != newValue) {
                    val player = (observable.listener as ComponentListener).player
                    val sessionId = newValue as Int
                    player.verifyApplicationThread()
                    player.sendRendererMessage(1, 10, sessionId)
                    player.sendRendererMessage(2, 10, sessionId)
                    player.listeners.sendEvent(21, ListenerEvent(sessionId, 1))
                }
            }
            17 -> {
                val monitor = target as NetworkTypeMonitor
                val context = argument as Context
                val intentFilter = IntentFilter()
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // The receiver is built with the monitor as its target. The type 18 branch expects
                // a receiver whose target is a NetworkTypeMonitor, in exactly this shape.
                context.registerReceiver(ConnectivityReceiver(monitor, false, 4), intentFilter)
            }
            18 -> {
                val receiver = target as ConnectivityReceiver
                val context = argument as Context
                val monitor = receiver.target as NetworkTypeMonitor
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Maps the active connection to a network type; no manager, a SecurityException
                // or subtype 20 below API 29 give 0
                val networkType = run resolve@{
                    if (connectivityManager != null) {
                        val activeNetworkInfo = try {
                            connectivityManager.activeNetworkInfo
                        } catch (e: SecurityException) {
                            return@resolve 0
                        }
                        // This check comes before the type check, so a missing or disconnected
                        // network gives 1 whatever its type.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                            return@resolve 1
                        }
                        val type = activeNetworkInfo.type
                        // Type 1 gives 2, type 6 gives 5, type 9 gives 7, and any other type
                        // except 0, 4 and 5 gives 8. Types 0, 4 and 5 fall through to the subtype
                        // mapping.
                        if (type != 0) {
                            if (type == 1) {
                                return@resolve 2
                            }
                            if (type != 4 && type != 5) {
                                if (type != 6) {
                                    if (type != 9) {
                                        return@resolve 8
                                    }
                                    return@resolve 7
                                }
                                return@resolve 5
                            }
                        }
                        // Example: type 0 with subtype 13 gives 5, and with subtype 18 gives 2.
                        // Any subtype not listed gives 6.
                        when (activeNetworkInfo.subtype) {
                            1, 2 -> return@resolve 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> return@resolve 4
                            13 -> return@resolve 5
                            18 -> return@resolve 2
                            20 -> if (PlatformInfo.sdkInt >= 29) {
                                return@resolve 9
                            }
                            else -> return@resolve 6
                        }
                    }
                    0
                }
                // Applies only to value 5 on API 31 and above. A telephony callback is registered
                // and immediately unregistered, and updateNetworkType is called here only if that
                // throws a RuntimeException, still with 5. On success, this branch makes no update
                // itself.
                if (PlatformInfo.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = DisplayInfoCallback(monitor)
                        telephonyManager.registerTelephonyCallback(monitor.executor as Executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        monitor.updateNetworkType(5)
                    }
                } else {
                    monitor.updateNetworkType(networkType)
                }
            }
            19 -> {
                val runtime = target as WorkRuntime
                // The work is cancelled by the UUID's string form.
                val id = (argument as UUID).toString()
                WorkCancellation.cancelById(runtime, id)
            }
            20 -> {
                // Forwards the auth error to the activity stored on the handler.
                val handler = target as AuthResultHandler
                val error = argument as AuthError
                (handler.activity as AuthenticationActivity).a(error)
            }
            21 -> {
                // Passes the event unchanged to the relay's sink.
                val relay = target as EventRelay
                val event = argument as Event
                (relay.sink as EventSink).dispatch(event)
            }
            22 -> PlayerViewCalls.onImageAvailable(target as PlayerView, argument as Bitmap)
            23 -> {
                val emitter = target as Emitter
                val emitTarget = argument as EmitTarget
                (emitter as ChannelEmitter).deliver(emitTarget, Unit)
            }
            24 -> (target as TypefaceCallback).onTypefaceLoaded(argument as Typeface)
            25 -> {
                val player = target as PlayerCore
                val update = argument as PlaybackUpdate
                // pendingOperationAcks counts operations still awaiting a reply, and each update
                // subtracts the ones it acknowledges. Example: with 2 pending, an update acking 1
                // leaves 1, so only its discontinuity is recorded. The next update acking 1 brings
                // the count to 0, and that update's state is applied.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                // The discontinuity flag and reason persist across updates until applied. A
                // discontinuity from an earlier, unapplied update is therefore still reported, and
                // a later one overwrites its reason.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                // Only apply the update once every pending operation has been acknowledged
                if (remainingAcks == 0) {
                    val newTimeline = (update.playbackState as PlaybackState).timeline
                    // A change from a non-empty to an empty timeline resets the masking index to
                    // -1 and the masking position to 0.
                    if (!player.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // The new timeline is split into its per-source timelines, which must
                        // match sourceHolders one-to-one in count. Each holder then takes the
                        // child timeline at its own index.
                        val timelines = Arrays.asList(*(newTimeline as ConcatenatedTimeline).timelines)
                        Checks.checkState(timelines.size == player.sourceHolders.size)
                        for (i in timelines.indices) {
                            (player.sourceHolders[i] as SourceHolderSnapshot).timeline = timelines[i] as MediaTimeline
                        }
                    }
                    val hasDiscontinuity = player.pendingDiscontinuity
                    var discontinuityPositionUs = -9223372036854775807L
                    var positionDiscontinuity = true
                    if (hasDiscontinuity) {
                        val state = update.playbackState as PlaybackState
                        // A pending discontinuity is not treated as a position jump when the
                        // period is unchanged and the requested content position equals the
                        // current position.
                        if (state.periodId == player.playbackState.periodId &&
                            state.requestedContentPositionUs == player.playbackState.positionUs
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For content periods, the reported position is the content position
                            // plus the period's offset in its window, read by filling the shared
                            // player.period from the new timeline. For example, 5_000_000 plus
                            // 1_000_000 gives 6_000_000 us. Ads and empty timelines pass the
                            // content position through unchanged.
                            if (!newTimeline.isEmpty() && !state.periodId.isAd()) {
                                val periodId = state.periodId
                                val contentPositionUs = state.requestedContentPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                newTimeline.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = contentPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = state.requestedContentPositionUs
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // The flag is cleared before updatePlaybackState so the next batch of updates
                    // starts with nothing pending. The reason field is left as it is.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackState(
                        update.playbackState as PlaybackState,
                        1,
                        positionDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false,
                    )
                }
            }
            26 -> {
                // Types 26 to 28 and the final branch each forward one android.media.metrics
                // object to collector.playbackSession.
                val collector = target as MetricsCollector
                val event = argument as TrackChangeEvent
                collector.playbackSession.reportTrackChangeEvent(event)
            }
            27 -> {
                val collector = target as MetricsCollector
                val event = argument as NetworkEvent
                collector.playbackSession.reportNetworkEvent(event)
            }
            28 -> {
                val collector = target as MetricsCollector
                val event = argument as PlaybackErrorEvent
                collector.playbackSession.reportPlaybackErrorEvent(event)
            }
            else -> {
                // Any taskType not matched above lands here, so an unexpected value casts argument
                // to PlaybackMetrics.
                val collector = target as MetricsCollector
                val metrics = argument as PlaybackMetrics
                collector.playbackSession.reportPlaybackMetrics(metrics)
            }
        }
    }
}
