/*
 * Packs about thirty unrelated small jobs into one Runnable. The constructor stores a numeric kind
 * and two untyped arguments, and run() casts the arguments to the types that kind expects before
 * handing them to one private handler or an outside call. The cases share nothing but those two
 * arguments, so each instance does exactly one job. A wrong pairing of kind and arguments is only
 * caught when run() executes, as a ClassCastException, not at construction. Many handlers catch
 * and log or report their own failures so the executing thread keeps going; others let exceptions
 * reach the caller.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Choreographer
import android.view.Surface
import android.view.View
import android.widget.EditText

import com.facebook.AccessToken
import appsdk.SdkContext
import app.callback.CallbackAdapter
import app.cardsupport.ConstraintAnchor
import codeless.CodelessEvents
import codeless.ViewIndexer
import config.SdkChecks
import core.internal.BatchMapper
import core.DataSyncHandler
import core.internal.LogMessage
import core.SyncLogMessage
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashLogger
import delegates.LazyValue
import delivery.Dispatcher
import diagnostics.DebugLog
import drawing.ViewDrawCallback
import events.EventRetryPolicy
import app.helpers2.InternalLogger
import locks.ResourceLock
import logging.Logger2
import media.ConnectionState
import model.Request
import observable.ObservableValue
import platform.ResourceIds
import player.ActivityDelegate
import player.EventCallback
import session.SessionRegistry
import sync.SyncSettings
import tasks.IndexingTask
import app.helpers2.AppUtils
import util3.TokenStore
import app.utils.UiHelpers
import video.SurfaceRenderer
import viewevents.ViewEventTracker

import io.channel.libs.youtube.player.PlayerConstants
import io.channel.libs.youtube.player.views.WebViewYouTubePlayer
import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView
import io.channel.plugin.android.feature.chat.view.ExpandableTextView
import io.channel.plugin.android.feature.chat.viewholder.HandlingButtonHolder
import io.channel.plugin.android.model.api.WorkflowButton
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.SpotlightIntegration
import io.sentry.android.core.Y_2
import io.sentry.c0_2
import io.sentry.ndk.NativeScope
import io.sentry.p2_2
import io.sentry.t1_2
import io.sentry.t2_2

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPOutputStream

import kotlin.jvm.internal.Intrinsics
import codeless.indexingTimer
import codeless.previousDigest
import codeless.sendIndexRequest
import codeless.tag
import crashshield.isDisabled
import crashshield.report
import logsteps.Logger2
import logsteps.sdkInstance
import util3.defaultDate
import io.sentry.a
import io.sentry.b
import io.sentry.d
import io.sentry.e
import io.sentry.f
import io.sentry.g
import io.sentry.i
import io.sentry.j
import io.sentry.v
import io.sentry.z
import io.sentry.cache.a

/**
 * Runs one of several tasks, chosen by [kind], on its two arguments.
 */
class TaskRunner(val kind: Int, val first: Any?, val second: Any?) :
    Runnable {
    /**
     * The kind picks the branch. Any value outside 0 to 28, including negatives, falls to the
     * final else and is treated as publishing the second argument into the first.
     */
    override fun run() {
        when (this.kind) {
            0 -> {
                this.reportPlayerEvent(this.first as ConstraintAnchor, this.second as EventCallback)
            }

            1 -> {
                this.trackEditText(this.first as View, this.second as ViewEventTracker)
            }

            2 -> {
                this.notifyLogout(this.first as SessionRegistry, this.second as BatchMapper)
            }

            3 -> {
                this.syncData(this.first as DataSyncHandler, this.second as Context)
            }

            4 -> {
                this.updateSurfaceTexture(this.first as SurfaceRenderer, this.second as SurfaceTexture)
            }

            // The first argument here is a nullable Int, so a null response code is passed through
            // unchanged and checked against the retry sets.
            5 -> this.retryEvents(this.first as Int?, this.second as List<Nothing>)
            // Kinds 6 to 10 pass both arguments straight to calls defined elsewhere, with no error
            // handling added here.
            6 -> WebViewYouTubePlayer.f(
                this.first as WebViewYouTubePlayer,
                this.second as PlayerConstants.PlaybackRate
            )
            7 -> ExpandableTextBannerView.b(this.first as ExpandableTextView, this.second as ExpandableTextBannerView)
            8 -> HandlingButtonHolder.a(this.first as HandlingButtonHolder, this.second as WorkflowButton)
            9 -> OverlayPresenter.h(this.first as OverlayPresenter, this.second as View)
            10 -> (this.first as io.sentry.q_2).e(this.second as p2_2)
            // Reads the shutdown timeout from the first argument's options and passes that number
            // to a call on the second argument.
            11 -> {
                val hub = this.first as t1_2
                (this.second as c0_2).v(hub.getOptions().getShutdownTimeoutMillis())
            }
            12 -> this.sendToSpotlight(this.first as SpotlightIntegration, this.second as io.sentry.SentryEnvelope)
            13 -> this.initChoreographer(
                this.first as io.sentry.android.core.internal.util.j_2,
                this.second as ILogger?
            )
            14 -> this.addNativeBreadcrumb(this.first as io.sentry.android.ndk.b_2, this.second as io.sentry.f_2)
            15 -> this.setNativeTrace(this.first as io.sentry.android.ndk.b_2, this.second as t2_2)
            16 -> this.drawViewHierarchy(
                this.first as io.sentry.android.replay.r_2,
                this.second as io.sentry.android.replay.viewhierarchy.d_2
            )
            17 -> this.runWindowCapture(this.first as Y_2, this.second as SentryOptions)
            18 -> this.runFinalizePreviousReplay(this.first as Y_2, this.second as SentryOptions)
            19 -> this.storeBreadcrumb(this.first as io.sentry.cache.e_2, this.second as io.sentry.f_2)
            20 -> this.storeContexts(this.first as io.sentry.cache.e_2, this.second as io.sentry.protocol.c_2)
            21 -> this.storeReplayId(this.first as io.sentry.cache.e_2, this.second as io.sentry.protocol.t_2)
            22 -> this.storeTransaction(this.first as io.sentry.cache.e_2, this.second as String?)
            23 -> this.runSerialization(this.first as io.sentry.cache.e_2, this.second as Runnable)
            24 -> this.logCodelessEvent(this.first as String?, this.second as Bundle?)
            25 -> this.scheduleIndexing(this.first as ViewIndexer, this.second as IndexingTask)
            26 -> this.sendIndexTree(this.first as String?, this.second as ViewIndexer)
            27 -> this.dispatchRequest(this.first as Dispatcher, this.second as Request)
            28 -> this.runLocked(this.first as ResourceLock, this.second as Runnable)
            else -> this.publishValue(this.first as ObservableValue<Any?>?, this.second)
        }
    }

    /**
     * Resolves the delegate from the holder's target and builds an event time for the media
     * tracker's current period. It then queues event 1020, wrapping that time and the caller's
     * callback in a CallbackAdapter. A target that is not an ActivityDelegate fails the cast and
     * the exception escapes, because nothing here catches it.
     */
    private fun reportPlayerEvent(holder: ConstraintAnchor, callback: EventCallback) {
        // Only acquires and releases the callback's monitor
        synchronized(callback) {}
        val delegate = holder.target as ActivityDelegate
        val sdkLevel = ResourceIds.sdkLevel
        val queue = delegate.player.analyticsCollector
        val task =
            queue.eventTimeFor(queue.mediaTracker.currentPeriod as ConnectionState)
        queue.sendEvent(
            task,
            1020,
            CallbackAdapter(task, callback, 26)
        )
    }

    /**
     * Both the SDK check and the module check must pass. If either is false, a level-0 message
     * built from the updater is logged instead. Any throwable, including one from the checks
     * themselves, is logged at level 1 with a different message rather than propagated.
     */
    private fun syncData(updater: DataSyncHandler, context: Context) {
        val instance = updater.sdkInstance
        try {
            if (SdkChecks.isSdkEnabled(instance, context) && SdkChecks.isModuleEnabled(instance, context)) {
                val syncMode = SyncSettings.mode
            } else {
                Logger2.log(instance.logger, 0, null, null, SyncLogMessage(updater, 2), 7)
            }
        } catch (t: Throwable) {
            Logger2.log(instance.logger, 1, t, null, SyncLogMessage(updater, 3), 4)
        }
    }

    /**
     * Does nothing while the crash logger has disabled ViewEventTracker. Only EditText views get a
     * text watcher, so other views are ignored silently, and any failure is reported instead of
     * thrown.
     */
    private fun trackEditText(v: View, viewElement: ViewEventTracker) {
        if (CrashLogger.isDisabled(ViewEventTracker::class.java)) return
        try {
            if (v is EditText) {
                viewElement.watchTextInput(v)
            }
        } catch (t: Throwable) {
            CrashLogger.report(ViewEventTracker::class.java, t)
        }
    }

    private fun notifyLogout(logoutMeta: SessionRegistry, handler: BatchMapper) {
        // No logout listener is ever set here, so this check always throws
        Intrinsics.checkNotNullParameter(null, "\$listener")
        try {
            throw NullPointerException()
        } catch (t: Throwable) {
            Logger2.log(
                handler.sdkInstance.logger, 1, t, null, LogMessage(handler, 27), 4
            )
        }
    }

    /**
     * The old texture and surface are read before the fields are overwritten so they can still be
     * released at the end.
     */
    private fun updateSurfaceTexture(instance: SurfaceRenderer, surfaceTexture: SurfaceTexture) {
        val currentSurfaceTexture = instance.surfaceTexture
        val textureSurface = instance.surface

        val surface = Surface(surfaceTexture)
        instance.surfaceTexture = surfaceTexture
        instance.surface = surface

        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added during the loop
        // are skipped and no ConcurrentModificationException occurs. Every listener is moved to
        // the new surface before the old objects are released, so none is left pointing at a
        // released surface.
        for (l in instance.listeners as CopyOnWriteArrayList<ActivityDelegate>) l.player.setVideoOutput(surface)
        if (currentSurfaceTexture != null) currentSurfaceTexture.release()
        if (textureSurface != null) textureSurface.release()
    }

    /**
     * A code in the accepted set ends processing, and so does a code missing from the retry set.
     * In both cases the processed events are neither requeued nor cleared. For a retryable code
     * the events are prepended to the pending list so they go out first, and the counter grows.
     * Example: with retryCount at 4 a retryable failure requeues the events and sets it to 5; the
     * next retryable failure clears the queue and resets the counter to 0.
     */
    private fun retryEvents(responseCode: Int?, processedEvents: List<Nothing>) {
        if (EventRetryPolicy.acceptedCodes.contains(responseCode)) return
        if (!EventRetryPolicy.retryCodes.contains(responseCode)) return
        if (EventRetryPolicy.retryCount >= 5) {
            EventRetryPolicy.pendingEvents()!!.clear()
            EventRetryPolicy.retryCount = 0
            return
        }
        val events = EventRetryPolicy.pendingEvents()
        events!!.addAll(0, processedEvents)
        EventRetryPolicy.retryCount++
    }

    private fun sendToSpotlight(
        envelopeSender: SpotlightIntegration,
        envelopeItem: io.sentry.SentryEnvelope
    ) {
        // The outer catch covers setup. Missing options throw IllegalArgumentException, which
        // lands there and is logged as a connection error. Because it catches Exception, not
        // Throwable, Errors still escape.
        try {
            if (envelopeSender.a == null) {
                throw IllegalArgumentException("SentryOptions are required to send envelopes.")
            }

            // A configured connection URL always wins. Without one, a static flag chooses between
            // two fixed default stream URLs.
            val spotlightConnectionUrl = if (envelopeSender.a.getSpotlightConnectionUrl() != null) {
                envelopeSender.a.getSpotlightConnectionUrl()
            } else {
                if (io.sentry.util.g_2.a) {
                    "http://10.0.2.2:8969/stream"
                } else {
                    "http://localhost:8969/stream"
                }
            }

            val spotlightConnection = SpotlightIntegration.f(spotlightConnectionUrl)

            try {
                // The nested use blocks close the gzip stream first, which writes its trailer, and
                // the connection's output stream second. The serializer therefore writes the whole
                // envelope compressed.
                spotlightConnection.getOutputStream().use { outputStream ->
                    GZIPOutputStream(outputStream).use { gzipOutputStream ->
                        envelopeSender.a.getSerializer().serialize(envelopeItem, gzipOutputStream)
                    }
                }
            } catch (throwable: Throwable) {
                envelopeSender.b.log(
                    SentryLevel.ERROR,
                    "An exception occurred while submitting the envelope to the Sentry server.",
                    throwable
                )
            } finally {
                // The finally block runs after both success and failure. It logs the response code
                // and then passes the connection to the cleanup call, so that call is reached on
                // both paths.
                envelopeSender.b.log(
                    SentryLevel.DEBUG,
                    "Envelope sent to spotlight: %d",
                    spotlightConnection.getResponseCode()
                )
                SpotlightIntegration.c(spotlightConnection)
            }
        } catch (exception: Exception) {
            envelopeSender.b.log(
                SentryLevel.ERROR,
                "An exception occurred while creating the connection to spotlight.",
                exception
            )
        }
    }

    /**
     * Choreographer.getInstance() throws on a thread without a Looper, so this must run on a
     * looper thread for frame tracking to work. The logger must be non-null whenever retrieval
     * fails, or the !! throws.
     */
    private fun initChoreographer(instance: io.sentry.android.core.internal.util.j_2, logger: ILogger?) {
        try {
            instance.j = Choreographer.getInstance()
        } catch (e: Throwable) {
            logger!!.log(
                SentryLevel.ERROR,
                "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                e
            )
        }
    }

    /**
     * The level is lowercased with Locale.ROOT, so a level named ERROR becomes "error" on any
     * device locale. Data is serialized only when the map is non-empty. If serialization fails,
     * the failure is logged, data stays null, and the breadcrumb is still sent to native code.
     */
    private fun addNativeBreadcrumb(instance: io.sentry.android.ndk.b_2, breadcrumb: io.sentry.f_2) {
        val options = instance.a
        val level = breadcrumb.i
        val levelString = if (level != null) level.name.lowercase(Locale.ROOT) else null
        val timestamp = AppUtils.formatIso8601(breadcrumb.a())

        var data: String? = null
        try {
            val breadcrumbData = breadcrumb.f
            if (!breadcrumbData.isEmpty()) data = options.getSerializer().serialize(breadcrumbData)
        } catch (e: Throwable) {
            options.getLogger().log(
                SentryLevel.ERROR,
                e,
                "Breadcrumb data is not serializable."
            )
        }

        NativeScope.nativeAddBreadcrumb(
            levelString,
            breadcrumb.d,
            breadcrumb.g,
            breadcrumb.e,
            timestamp,
            data
        )
    }

    /**
     * Both ids are converted to strings before the native call, and the instance argument is not
     * read.
     */
    private fun setNativeTrace(instance: io.sentry.android.ndk.b_2, t2: t2_2) {
        val traceId = t2.a.toString()
        val spanId = t2.b.toString()

        NativeScope.nativeSetTrace(traceId, spanId)
    }

    /**
     * The matrix from the lazy value is applied to the canvas before any drawing, so everything
     * the recording walks through ViewDrawCallback is drawn already transformed. The two atomic
     * flags are set only after the drawn result has been handed on, so a reader that sees them
     * changed finds a finished frame.
     */
    private fun drawViewHierarchy(
        instance: io.sentry.android.replay.r_2,
        recording: io.sentry.android.replay.viewhierarchy.d_2
    ) {
        val canvas = Canvas(instance.i!!)
        canvas.setMatrix((instance.k as LazyValue<*>).value as Matrix)

        recording.a(ViewDrawCallback(2, instance, canvas))

        instance.e.z(instance.i!!)
        instance.n.set(true)
        instance.l.set(false)
    }

    /**
     * Runs the task and logs any throwable under the task's name, so a failing capture does not
     * kill the executing thread.
     */
    private fun runWindowCapture(runnable: Y_2, logger: SentryOptions) {
        try {
            runnable.run()
        } catch (e: Throwable) {
            logger.getLogger().log(
                SentryLevel.ERROR,
                "Failed to execute task WindowRecorder.capture",
                e
            )
        }
    }

    /**
     * Same guard as the capture task, but the logged message names the replay finalization step.
     */
    private fun runFinalizePreviousReplay(instance: Y_2, hub: SentryOptions) {
        try {
            instance.run()
        } catch (e: Throwable) {
            hub.getLogger().log(
                SentryLevel.ERROR,
                "Failed to execute task ReplayIntegration.finalize_previous_replay",
                e
            )
        }
    }

    /**
     * Only IOException from the file queue is caught and logged. Other exceptions, including a
     * failed cast of the queue, reach the caller.
     */
    private fun storeBreadcrumb(container: io.sentry.cache.e_2, breadcrumb: io.sentry.f_2) {
        try {
            (container.b.a() as io.sentry.cache.tape.d_2).e(breadcrumb)
        } catch (e: IOException) {
            container.a.getLogger().log(
                SentryLevel.ERROR,
                "Failed to add breadcrumb to file queue",
                e
            )
        }
    }

    /**
     * Writes the contexts as contexts.json in the .scope-cache directory under the options held by
     * the container.
     */
    private fun storeContexts(container: io.sentry.cache.e_2, contexts: io.sentry.protocol.c_2) {
        io.sentry.cache.a_2.d(
            container.a,
            contexts,
            ".scope-cache",
            "contexts.json"
        )
    }

    /**
     * Writes the replay id as replay.json in the same .scope-cache directory.
     */
    private fun storeReplayId(container: io.sentry.cache.e_2, replay: io.sentry.protocol.t_2) {
        io.sentry.cache.a_2.d(
            container.a,
            replay,
            ".scope-cache",
            "replay.json"
        )
    }

    /**
     * A null transaction is never serialized. It takes a separate call keyed by the same file
     * name, and the method returns early.
     */
    private fun storeTransaction(container: io.sentry.cache.e_2, transaction: String?) {
        if (transaction == null) {
            container.a("transaction.json")
            return
        }

        io.sentry.cache.a_2.d(
            container.a,
            transaction,
            ".scope-cache",
            "transaction.json"
        )
    }

    /**
     * Catches every throwable from the serialization task and logs it, so one failed write does
     * not stop later ones.
     */
    private fun runSerialization(container: io.sentry.cache.e_2, runnable: Runnable) {
        try {
            runnable.run()
        } catch (e: Throwable) {
            container.a.getLogger().log(
                SentryLevel.ERROR,
                "Serialization task failed",
                e
            )
        }
    }

    /**
     * The application context must be non-null. Otherwise the !! throws, and that failure, like
     * any from logging, is reported instead of propagated.
     */
    private fun logCodelessEvent(eventName: String?, parameters: Bundle?) {
        if (CrashLogger.isDisabled(CodelessEvents::class.java)) return
        try {
            val context = SdkContext.applicationContext()
            val logger = InternalLogger(context!!, null)
            logger.logEvent(
                eventName,
                parameters
            )
        } catch (throwable: Throwable) {
            CrashLogger.report(CodelessEvents::class.java, throwable)
        }
    }

    /**
     * Cancels any earlier timer first so only one indexing loop runs. It then clears the stored
     * digest so the next tree is always sent. A fresh Timer is created each time because a
     * cancelled Timer cannot be scheduled again. With delay 0 and period 1000 the task runs at
     * once and then every second.
     */
    private fun scheduleIndexing(service: ViewIndexer, searchTask: IndexingTask) {
        if (CrashLogger.isDisabled(ViewIndexer::class.java)) return
        try {
            try {
                val previousTask = service.indexingTimer
                previousTask?.cancel()
                service.previousDigest = null
                val timer = Timer()
                timer.scheduleAtFixedRate(searchTask, 0, 1000)
                service.indexingTimer = timer
            } catch (e: Exception) {
                DebugLog.logErrorWithError(
                    ViewIndexer.tag,
                    "Error scheduling indexing job",
                    e
                )
            }
        } catch (throwable: Throwable) {
            CrashLogger.report(ViewIndexer::class.java, throwable)
        }
    }

    private fun sendIndexTree(content: String?, service: ViewIndexer) {
        if (CrashLogger.isDisabled(ViewIndexer::class.java)) return
        try {
            // A null tree throws here, and the outer catch reports it.
            val bytes = content!!.toByteArray()

            var checksum: String? = null
            // Each digest byte becomes two lowercase hex digits, high nibble first. Example: byte
            // 0xA7 (-89) gives -89 shr 4 = -6, masked to 10, so "a", then -89 and 0xf = 7, so
            // "a7". Sixteen MD5 bytes give a 32-character checksum.
            try {
                val md5 = MessageDigest.getInstance("MD5")
                md5.update(bytes)
                val digest = md5.digest()
                val hexString = StringBuilder()
                for (aMessageDigest in digest) {
                    hexString.append(Integer.toHexString(aMessageDigest.toInt() shr 4 and 0xf))
                    hexString.append(Integer.toHexString(aMessageDigest.toInt() and 0xf))
                }
                checksum = hexString.toString()
            } catch (ignored: NoSuchAlgorithmException) {
            }

            val time = AccessToken.defaultDate
            val lastPingSentToFb = TokenStore.currentToken()
            // A tree is sent when no checksum could be computed or when it differs from the stored
            // digest, so an unchanged tree is skipped. The new checksum travels with the request.
            if (checksum == null || !checksum.equals(service.previousDigest)) {
                val tag = ViewIndexer.tag
                val buildAppIndexingRequest = UiHelpers.buildAppIndexingRequest(
                    content,
                    lastPingSentToFb,
                    SdkContext.applicationId()
                )
                service.sendIndexRequest(
                    buildAppIndexingRequest,
                    checksum
                )
            }
        } catch (throwable: Throwable) {
            CrashLogger.report(ViewIndexer::class.java, throwable)
        }
    }

    private fun dispatchRequest(container: Dispatcher, request: Request) {
        container.process(request)
    }

    /**
     * The finally block releases the lock even when the action throws, and the action's exception
     * still reaches the caller.
     */
    private fun runLocked(lock: ResourceLock, action: Runnable) {
        try {
            action.run()
        } finally {
            lock.release()
        }
    }

    /**
     * Default branch: the container must be non-null or the !! throws, and the second argument is
     * published as is, including null.
     */
    private fun publishValue(container: ObservableValue<Any?>?, value: Any?) {
        container!!.update(value)
    }
}
