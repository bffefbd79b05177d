/*
 * Runs one deferred unit of work through a single Runnable type. The integer kind picks a branch
 * in run, and each branch casts target and argument to the types it expects before calling into
 * them. Callers build a TaskRunner with a kind and its two inputs, then hand it to whatever
 * thread, handler or executor should run it; construction itself does no work. The branches share
 * no state inside this class, but several reach shared singletons such as the app event queue, the
 * access token manager and stored preferences. A mismatch between kind and the runtime types of
 * the inputs shows up only when run executes, as a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import app.support.AppHelpers
import app.tasks2.ComponentHolder
import app.cardsupport.ActionHolder
import app.cardsupport.ConstraintAnchor
import app.cardsupport.JobFinisher
import app.dispatch3.CoreInternals
import app.helpers2.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import app.helpers2.AppEventQueue
import app.helpers2.AppEventSink
import app.helpers2.AppEventStore
import app.helpers2.FlushReason
import app.helpers2.InternalLogger
import app.adapters.AdapterHolder
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashLogger
import app.batch.BatchTask
import app.viewrefs.ViewHolderRef
import app.media.AppEventListener
import app.common.ResourceIds
import app.common.ValueConsumer
import app.locks.ResourceLock
import app.player.ActivityDelegate
import app.player.ConfigEvent
import app.player.StateLock
import app.channels.AuthSwitchMaps
import app.channels.ChannelHolder
import app.channels.DelayedPost
import app.connection.ConnectionState
import app.connection.EventDispatcher
import app.settings.FlushSettings
import e.B_2
import e.m
import com.facebook.AccessToken
import app.auth.AccessTokenManager
import app.auth.PermissionCallback
import app.auth.PermissionData
import app.auth.PermissionRequest
import app.auth.PermissionRequestItem
import app.results.ResultEvent
import app.callbacks.ReadyCallback
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.exponea.sdk.view.ContentBlockCarouselView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.k_2
import com.google.firebase.components.l
import app.dispatch2.events.Event
import app.dispatch2.events.EventHandler
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.ImageDownload
import com.shopify.checkoutsheetkit.CheckoutWebView
import com.tenjin.android.store.TenjinDatasource
import com.tenjin.android.utils.TenjinStartup
import com.pelteno.insider.F_2
import com.pelteno.insider.Insider
import com.pelteno.insider.u_2
import com.pelteno.insider.SessionPayloadJobService
import android.app.job.JobParameters
import android.content.Context
import android.media.metrics.PlaybackStateEvent
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.util.Pair
import android.webkit.ValueCallback
import android.webkit.WebView
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import sdkstatics.ActivityHandler
import sdkstatics.ComponentRuntime
import sdkstatics.ImageDownload
import sdkstatics.JobInfoSchedulerService
import sdkstatics.SessionPayloadJobService
import sdkstatics.a
import androidx.lifecycle.a
import androidx.lifecycle.d
import com.google.firebase.concurrent.a
import com.google.firebase.concurrent.b
import com.google.firebase.concurrent.c
import com.google.firebase.concurrent.d
import com.google.firebase.concurrent.j
import com.google.firebase.concurrent.k
import app.helpers2.TAG
import app.helpers2.add
import app.helpers2.appEventCollection
import app.helpers2.eventCount
import app.helpers2.eventsFor
import app.helpers2.executor
import app.helpers2.flushRunnable
import app.helpers2.logEvent
import app.helpers2.scheduledFuture
import app.auth.setCurrentAccessToken
import e.addObserverForBackInvoker
import crashshield.handleThrowable

/**
 * Runs one of several deferred tasks; [kind] selects the task, [target] and [argument] are its inputs.
 */
class TaskRunner : Runnable {

    /**
     * Branch selector for run. Values 0 through 28 each have their own case, and any other value,
     * including a negative one, falls to the else branch.
     */
    @JvmField val kind: Int
    /**
     * Primary input, usually the receiver of the work. Its expected type differs per kind and is
     * checked only by the cast inside run.
     */
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        // The three values are stored unchanged and unchecked, so an invalid pairing of kind and
        // inputs is not detected until run.
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Needed because some branches cast to generic types such as List or ArrayList of Pair, which
     * the runtime can only verify as the raw class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // No branch returns a value, so results leave only through side effects on the inputs or
        // on shared singletons.
        when (kind) {
            0 -> {
                // Forwards the playback state event to the media metrics session held by the
                // target.
                val self = target as CustomerApi
                val stateEvent = argument as PlaybackStateEvent
                self.playbackSession.reportPlaybackStateEvent(stateEvent)
            }
            1 -> {
                val self = target as ActionHolder
                val lock = argument as StateLock
                // Only waits until no other thread holds the lock.
                synchronized(lock) {}
                // Once the lock is free, the listener must be an ActivityDelegate. Its collector
                // builds an event from the tracker's current connection state and sends it with a
                // new ReadyCallback.
                val delegate = self.listener as ActivityDelegate
                val ids = ResourceIds.DEFAULT
                delegate.host.collector.send(
                    delegate.host.collector.createEvent(delegate.host.collector.tracker.current as ConnectionState),
                    1013,
                    ReadyCallback(24),
                )
            }
            2 -> {
                val self = target as ViewHolderRef
                val event = argument as AuthSwitchMaps
                // The dispatcher comes from the holder's owner. The safe call skips the post when
                // its handler is null, so the event is dropped rather than run inline.
                val callback = (self.owner as ChannelHolder).eventDispatcher
                (callback.handler as Handler?)?.post(DelayedPost(callback, event, 9))
            }
            3 -> {
                val self = target as WebView
                val script = argument as String
                // A null callback means the script's result is discarded. evaluateJavascript must
                // be called on the thread that owns the WebView.
                self.evaluateJavascript(script, null as ValueCallback<String>?)
            }
            4 -> {
                val self = target as androidx.lifecycle.h_2
                val runnable = argument as Runnable
                // offer returns false instead of blocking when d cannot accept more. That case
                // becomes an IllegalStateException, so the runnable is never silently lost, and a
                // is reached only after a successful enqueue.
                if (!self.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                self.a()
            }
            5 -> {
                val self = target as Runnable
                val lock = argument as ResourceLock
                // The finally block releases the lock even when the wrapped runnable throws, so a
                // failing task cannot leave the resource held.
                try {
                    self.run()
                } finally {
                    lock.release()
                }
            }
            6 -> {
                val self = target as JobInfoSchedulerService
                val params = argument as JobParameters
                JobInfoSchedulerService.a
                // Reports the job as finished with needsReschedule set to false, so the scheduler
                // does not retry it.
                self.jobFinished(params, false)
            }
            7 -> {
                val self = target as ValueConsumer
                // The argument is handed to the consumer without a cast, so any value, including
                // null, can be passed.
                self.accept(argument)
            }
            8 -> {
                val self = target as EventDispatcher
                val event = argument as ResultEvent
                self.dispatch(event)
            }
            9 -> {
                val self = target as ActivityHandler
                val adjustThirdPartySharing = argument as AdjustThirdPartySharing
                // Passes the sharing settings and then the handler to a static helper on
                // ActivityHandler; kind 10 follows the same pattern with the handler first.
                ActivityHandler.U(adjustThirdPartySharing, self)
            }
            10 -> {
                val handler = target as ActivityHandler
                val adjustConfig = argument as AdjustConfig
                ActivityHandler.g(handler, adjustConfig)
            }
            11 -> {
                // The cast to List<Nothing> holds at runtime only because generic types are
                // erased. The list is then passed with the carousel view to the static helper a.
                val parseHTMLResult = target as List<Nothing>
                val contentBlockCarouselView = argument as ContentBlockCarouselView
                ContentBlockCarouselView.a(parseHTMLResult, contentBlockCarouselView)
            }
            12 -> {
                val self = target as l
                val provider = argument as Provider<*>
                // Kinds 12 and 13 both pass a component and a provider to ComponentRuntime. They
                // differ only in the helper called and the component type cast.
                ComponentRuntime.b(self, provider)
            }
            13 -> {
                val component = target as k_2
                val provider = argument as Provider<*>
                ComponentRuntime.d(component, provider)
            }
            14 -> {
                // Only the entry's key is used, cast to the handler; the entry's value is ignored.
                val self = target as Map.Entry<*, *>
                val event = argument as Event
                (self.key as EventHandler).handle(event)
            }
            15 -> {
                val self = target as com.google.firebase.concurrent.a_2
                val task = argument as Runnable
                // The priority and the optional StrictMode policy apply to the current thread, so
                // they must be set before task.run to affect it. A null policy leaves the thread's
                // existing policy in place.
                Process.setThreadPriority(self.c)
                val threadPolicy = self.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                task.run()
            }
            16 -> {
                val callable = target as Callable<*>
                val context = argument as CompleterHolder
                val future = context.b as com.google.firebase.concurrent.g_2
                try {
                    // The callable's return value goes to j and any Exception it throws goes to k,
                    // so exactly one of the two is called. Errors are not caught and propagate to
                    // the caller.
                    future.j(callable.call())
                } catch (e: Exception) {
                    future.k(e)
                }
            }
            17 -> {
                val self = target as com.google.firebase.concurrent.i_2
                val task = argument as Runnable
                val semaphore = self.b
                try {
                    task.run()
                } finally {
                    // Releasing the semaphore and calling a sit in finally, so both happen whether
                    // or not the task throws; the release always comes before a.
                    semaphore.release()
                    self.a()
                }
            }
            18 -> {
                val self = target as ImageDownload
                val source = argument as TaskCompletionSource<Void>
                ImageDownload.c(self, source)
            }
            19 -> {
                val self = target as CheckoutWebView.CheckoutWebViewCacheEntry
                val task = argument as CheckoutWebView.CheckoutWebViewCacheEntry
                CheckoutWebView.b(self, task)
            }
            20 -> {
                val self = target as TenjinDatasource
                val onInstallReferrerSetup = argument as TenjinDatasource.TenjinCallback
                TenjinDatasource.c(self, onInstallReferrerSetup)
            }
            21 -> {
                val self = target as TenjinStartup
                val latch = argument as CountDownLatch
                // The latch is handed on with the startup object; this branch never counts it down
                // itself.
                TenjinStartup.a(self, latch)
            }
            22 -> {
                val self = target as SessionPayloadJobService
                val params = argument as JobParameters
                SessionPayloadJobService.a
                try {
                    val sharedPreferences = u_2.c(self.applicationContext, "Insider")
                    // When nothing is stored, the default is an empty JSON object whose length is
                    // 0. That sends control to the else branch instead of posting an empty
                    // payload.
                    val latestSessionData = sharedPreferences.getString("stored_latest_session_data", "{}")
                    val jsonObject = JSONObject(latestSessionData)
                    if (jsonObject.length() > 0) {
                        AppHelpers.logFormattedEvent(F_2.sessionPayloadServiceIsRunning, 4)
                        val sessionPayloadHelper = ConstraintAnchor(self.applicationContext)
                        AppHelpers.logFormattedEvent(F_2.sessionStopRequest, 4, jsonObject.toString())
                        // The stored data is removed before the post is queued. A later run of
                        // this job therefore finds nothing and takes the else branch, even if the
                        // earlier post has not finished.
                        sharedPreferences.edit().remove("stored_latest_session_data").apply()
                        // A finisher built from this job's params and false is handed to the batch
                        // task, so finishing the job is left to that task rather than done here.
                        val jobFinisher = JobFinisher(self, params, false)
                        synchronized(sessionPayloadHelper) {
                            // The executor is read and given the post while the helper's monitor
                            // is held.
                            val executor = sessionPayloadHelper.executor as ExecutorService
                            val postDataRunnable = BatchTask(18, sessionPayloadHelper, jsonObject, jobFinisher, false)
                            executor.execute(postDataRunnable)
                        }
                    } else {
                        AppHelpers.logFormattedEvent(F_2.sessionPayloadServiceIsRunningButNotFoundStoredData, 4)
                        // With no stored session data, the job's params go straight to a.
                        self.a(params)
                    }
                } catch (e: Exception) {
                    // Any Exception, including one from malformed stored JSON, also passes the
                    // params to a, and the exception is then reported.
                    self.a(params)
                    Insider.Instance.putException(e)
                }
            }
            23 -> {
                val self = target as m
                val callback = argument as B_2
                self.addObserverForBackInvoker(callback)
            }
            24 -> {
                val list = target as ArrayList<Pair<PermissionCallback, PermissionData>>
                val request = argument as PermissionRequest
                for (pair in list) {
                    // All pending callbacks are notified before any token refresh below. The !!
                    // operators throw if either side of a pair is null.
                    val callback = pair.first!!
                    val data = pair.second!!
                    callback.onResult(data)
                }
                // Each queued request is processed in turn. Each one clears its manager's
                // refreshInProgress flag in the finally block, even if building or setting the
                // token throws.
                for (item in request.callbacks as ArrayList<PermissionRequestItem>) {
                    val refreshResult = item.refreshResult
                    val oldAccessToken = item.accessToken
                    val permissionsCallSucceeded = item.permissionsCallSucceeded
                    val grantedPermissions = item.permissions
                    val declinedPermissionsSet = item.declinedPermissions
                    val expiredPermissionsSet = item.expiredPermissions
                    val refreshInProgress = item.manager.refreshInProgress
                    val newToken = refreshResult.accessToken as String?
                    val expiresAt = refreshResult.expiresAt
                    val newDataAccessExpirationTime = refreshResult.dataAccessExpirationTime as Long?
                    val newGraphDomain = refreshResult.graphDomain as String?
                    try {
                        val manager = AccessTokenManager.instanceHolder
                        val current = manager.l().currentAccessToken
                        if (current != null) {
                            val currentUserId = manager.l().currentAccessToken?.userId
                            // Only refreshes when the current token still belongs to the same user.
                            if (currentUserId == oldAccessToken.userId &&
                                (permissionsCallSucceeded.get() || newToken != null || expiresAt != 0)
                            ) {
                                // Expiration prefers the absolute expiresAt in seconds, then
                                // expiresIn relative to now, then the old expiry. For example,
                                // expiresAt 0 and expiresIn 3600 give the current time plus
                                // 3,600,000 ms.
                                val expirationTime: Date =
                                    if (refreshResult.expiresAt != 0) {
                                        Date(refreshResult.expiresAt * 1000L)
                                    } else if (refreshResult.expiresIn != 0) {
                                        Date(refreshResult.expiresIn * 1000L + Date().time)
                                    } else {
                                        oldAccessToken.expires
                                    }
                                AccessToken.Companion
                                // Values missing from the refresh result fall back to the old
                                // token's values. A partial response therefore keeps the user, app
                                // and source unchanged.
                                val token = newToken ?: oldAccessToken.token
                                val applicationId = oldAccessToken.applicationId
                                val userId = oldAccessToken.userId
                                // All three permission sets are replaced only when the permissions
                                // call succeeded; otherwise they all come from the old token.
                                val permissions =
                                    if (!permissionsCallSucceeded.get()) oldAccessToken.permissions else grantedPermissions
                                val declinedPermissions =
                                    if (!permissionsCallSucceeded.get()) oldAccessToken.declinedPermissions else declinedPermissionsSet
                                val expiredPermissions =
                                    if (!permissionsCallSucceeded.get()) oldAccessToken.expiredPermissions else expiredPermissionsSet
                                val source = oldAccessToken.source
                                val lastRefresh = Date()
                                // The data access expiry arrives in seconds and is multiplied by
                                // 1000 to give the milliseconds that Date expects.
                                val dataAccessExpirationTime =
                                    if (newDataAccessExpirationTime != null) Date(newDataAccessExpirationTime * 1000L) else oldAccessToken.dataAccessExpirationTime
                                val graphDomain = newGraphDomain ?: oldAccessToken.graphDomain
                                val refreshedToken = AccessToken(
                                    token,
                                    applicationId,
                                    userId,
                                    permissions,
                                    declinedPermissions,
                                    expiredPermissions,
                                    source,
                                    expirationTime,
                                    lastRefresh,
                                    dataAccessExpirationTime,
                                    graphDomain
                                )
                                // The refreshed token replaces the current one. Its lastRefresh is
                                // set to now regardless of which fields actually changed.
                                manager.l().setCurrentAccessToken(refreshedToken, true)
                            }
                        }
                    } finally {
                        refreshInProgress.set(false)
                    }
                }
            }
            25 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val event = argument as AppEvent
                // When the crash logger has flagged the queue class, the event is dropped without
                // being queued.
                if (!CrashLogger.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        val appEventCollection = AppEventQueue.appEventCollection
                        // Events are added under the collection's monitor so concurrent adds do
                        // not interleave. If eventsFor returns null for this pair, the event is
                        // dropped.
                        synchronized(appEventCollection) {
                            val queue = appEventCollection.eventsFor(accessTokenAppId)
                            queue?.add(event)
                        }
                        val loggerTag = InternalLogger.TAG
                        // With more than 100 queued events, for example 101, a flush runs at once
                        // unless flush behavior is 2. Otherwise a single flush is scheduled 15
                        // seconds out, and an already scheduled flush is left alone, so bursts
                        // share one timer.
                        if (FlushSettings.flushBehavior() != 2 && AppEventQueue.appEventCollection.eventCount() > 100) {
                            AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventQueue.scheduledFuture == null) {
                            AppEventQueue.scheduledFuture =
                                AppEventQueue.executor.schedule(AppEventQueue.flushRunnable, 15L, TimeUnit.SECONDS)
                        }
                    } catch (th: Throwable) {
                        // Any Throwable goes to the crash logger instead of propagating to
                        // whatever runs this task.
                        CrashLogger.handleThrowable(AppEventQueue::class.java, th)
                    }
                }
            }
            26 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val appEventSink = argument as AppEventSink
                if (!CrashLogger.isObjectCrashing(AppEventQueue::class.java)) {
                    try {
                        // Persisting is guarded the same way as enqueuing. It is skipped when the
                        // queue class is flagged, and any Throwable is routed to the crash logger.
                        AppEventStore.persistEvents(accessTokenAppId, appEventSink)
                    } catch (th: Throwable) {
                        CrashLogger.handleThrowable(AppEventQueue::class.java, th)
                    }
                }
            }
            27 -> {
                val context = target as Context
                val logger = argument as InternalLogger
                val eventParams = Bundle()
                var kitsBitmask = 0
                // The two arrays are parallel and must stay the same length. Index i names a class
                // to probe, the event key recorded when that class loads, and the bit it sets in
                // kitsBitmask.
                val classNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val kitsInitializedEvents = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                for (index in classNames.indices) {
                    val className = classNames[index]
                    val kitsInitializedEvent = kitsInitializedEvents[index]
                    try {
                        // Class.forName succeeds only when the class is on the classpath. For
                        // example, if only the first two classes load, the mask is 1 or 2, which
                        // gives 3.
                        Class.forName(className)
                        eventParams.putInt(kitsInitializedEvent, 1)
                        kitsBitmask = kitsBitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                        // class not found, skip
                    }
                }

                val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The event is logged only when the mask differs from the stored one, which
                // defaults to 0. It therefore fires once per change in the set of loaded classes,
                // and never on a fresh install where none load.
                if (sharedPreferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    logger.logEvent(eventParams, "fb_sdk_initialize")
                }
            }
            28 -> {
                val componentHolder = target as ComponentHolder
                val adapterHolder = componentHolder.adapter as AdapterHolder
                val coreInternals = adapterHolder.core as CoreInternals
                coreInternals.javaClass
            }
            else -> {
                // Reached for every kind outside 0 to 28.
                val self = target as ConstraintAnchor
                val listener = argument as AppEventListener
                val delegate = self.delegate as ActivityDelegate
                val ids = ResourceIds.DEFAULT
                val activity = delegate.host
                // The listener is stored on the host before the config event is queued, so the
                // field is already set when that event is queued.
                activity.appEventListener = listener
                val eventListener = ConfigEvent(listener)
                activity.listeners.queueEvent(25, eventListener)
            }
        }
    }
}
