/*
 * Handles a broadcast that carries a push message, turning the intent extras into a RemoteMessage,
 * with the rest of the handling running only when Analytics.requireAnalytics throws
 * IllegalStateException. In that case a fresh Analytics is wired from the stored API token and the
 * sync request info is checked. The context in the message's ometria payload is then tracked as a
 * notification-received event. If requireAnalytics succeeds, the method does nothing further.
 */
package com.android.ometriasdk.notification

import Jp.F_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import api.CachedComponent
import batch.BatchHelper
import com.google.firebase.messaging.RemoteMessage
import concurrency.OmetriaExecutor
import core.Analytics
import core.LocalDataStore
import data.AppRepository
import diagnostics.Logger
import extensions.createAnalytics
import extensions.onNotificationReceived
import extensions.requireAnalytics
import io.sentry.internal.debugmeta.c_2
import json.JsonParser
import kotlin.coroutines.EmptyCoroutineContext
import app.keyboard.LogConfig
import sdk.EventType
import sdk.OmetriaSdkFactory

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
            val token = F_2.E(EmptyCoroutineContext) { analytics.localDataStore.loadApiToken() }
            // With no stored token none of the components are assigned and initialized stays
            // unset.
            token?.let {
                val taggedHolder = c_2(token, context)
                analytics.taggedHolder = taggedHolder
                val cachedComponent = CachedComponent(taggedHolder)
                val batchHelper = BatchHelper(cachedComponent)
                val repository = AppRepository(batchHelper, analytics.localDataStore, analytics.executor)
                analytics.repository = repository
                analytics.factory = OmetriaSdkFactory(context, repository)
                // Set last, after the repository and factory have been assigned.
                analytics.initialized = true
            }

            try {
                val repository = Analytics.requireAnalytics().repository
                // A null sync request info returns before the message is parsed, so no event is
                // tracked.
                F_2.E(EmptyCoroutineContext) {
                    repository.getSyncRequestInfo()
                } ?: return

                val payload = message.data["ometria"]?.let { JsonParser.parsePayload(it) }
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
                if (LogConfig.level <= 6) {
                    Logger.error(
                        "OmetriaSDK OmetriaMessagingReceiver",
                        "Missing API token",
                        null,
                    )
                }
            }
        }
    }
}
