/*
 * Handles a broadcast that carries a push message, turning the intent extras into a RemoteMessage,
 * with the rest of the handling running only when Analytics.requireAnalytics throws
 * IllegalStateException. In that case a fresh Analytics is wired from the stored API token and the
 * sync request info is checked. The context in the message's ometria payload is then tracked as a
 * notification-received event. If requireAnalytics succeeds, the method does nothing further.
 */
package com.android.ometriasdk.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import ometriaexecutor.OmetriaExecutor
import analytics.Analytics
import ometria.LocalDataStore
import data.AppRepository
import ometrialogging.OmetriaLogger
import extensions.createAnalytics
import extensions.onNotificationReceived
import extensions.requireAnalytics
import ometria.OmetriaConfig
import ometrianotifications.OmetriaPushPayload
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import ometriaapi.OmetriaApiClient
import ometriaevents.EventType
import ometrianotifications.OmetriaNotificationHandler
import ometriaservice.OmetriaService

class OmetriaMessagingReceiver : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // Without a context neither the data store nor the SDK parts can be built, so the
        // broadcast is dropped.
        context ?: return
        val message = RemoteMessage(intent?.extras)
        try {
            Analytics.requireAnalytics()
        } catch (exception: IllegalStateException) {
            val analytics = Analytics.createAnalytics()
            analytics.executor = OmetriaExecutor()
            // Reuses the shared LocalDataStore when one already exists, so only one instance is
            // created.
            if (LocalDataStore.instance == null) {
                LocalDataStore.instance = LocalDataStore(context)
            }
            analytics.localDataStore = LocalDataStore.instance!!
            val token = runBlocking(EmptyCoroutineContext) { analytics.localDataStore.loadApiToken() }
            // With no stored token none of the components are assigned and initialized stays
            // unset.
            token?.let {
                val taggedHolder = OmetriaConfig(token, context)
                analytics.ometriaConfig = taggedHolder
                val cachedComponent = OmetriaApiClient(taggedHolder)
                val batchHelper = OmetriaService(cachedComponent)
                val repository = AppRepository(batchHelper, analytics.localDataStore, analytics.executor)
                analytics.repository = repository
                analytics.notificationHandler = OmetriaNotificationHandler(context, repository)
                // Set last, after the repository and factory have been assigned.
                analytics.isInitialized = true
            }

            try {
                val repository = Analytics.requireAnalytics().repository
                // A null sync request info returns before the message is parsed, so no event is
                // tracked.
                runBlocking(EmptyCoroutineContext) {
                    repository.getSyncRequestInfo()
                } ?: return

                val payload = message.data["ometria"]?.let { OmetriaPushPayload.parse(it) }
                // Tracking needs both an ometria key in the message data and a context in the
                // parsed payload, and without either nothing is sent.
                payload?.context?.let { context ->
                    val eventMap = mapOf("context" to context)
                    val omSdk = Analytics.requireAnalytics()
                    omSdk.track(
                        eventType = EventType.NOTIFICATION_RECEIVED,
                        data = eventMap,
                    )
                    omSdk.onNotificationReceived()
                }
            } catch (exception: IllegalStateException) {
                // Logged only when the configured level lets errors through
                if (OmetriaLogger.level <= 6) {
                    OmetriaLogger.error(
                        "OmetriaSDK OmetriaMessagingReceiver",
                        "Missing API token",
                        null,
                    )
                }
            }
        }
    }
}
