/*
 * Runs push-payload work as a Runnable, and the secondary constructor that built it fixes what it
 * does. Version 0 hands the payload to in-app payload handling. Version 1 reads the payload Bundle
 * and starts a config or data sync when it carries a moe_sync request. It then stores the
 * moe_enable_logs flag in preferences and, when that flag is true, replaces the instance's log
 * configuration.
 */
package pushbase.handlers

import android.content.Context
import android.os.Bundle
import app.core.SdkInstance
import app.core.config.LogConfig
import app.local.LocalStore as PreferenceStore
import app.push.model.AdapterHolder
import app.sdk.ActivityLambda
import inapp.InAppHandler
import core.CoreInstanceProvider
import core.internal.AccountRegistry
import org.json.JSONObject

internal class PayloadRunnable private constructor(
    val version: Int,
    val pushHelper: AuthSwitchMaps,
    val context: Context,
    val notificationPayload: AdapterHolder,
) : Runnable {

    /**
     * The two public constructors differ only in argument order. (pushHelper, context, payload)
     * selects the sync-and-logging path, and (context, pushHelper, payload) selects the in-app
     * path.
     */
    constructor(
        pushHelper: AuthSwitchMaps,
        context: Context,
        notificationPayload: AdapterHolder,
    ) : this(1, pushHelper, context, notificationPayload)

    constructor(
        context: Context,
        pushHelper: AuthSwitchMaps,
        notificationPayload: AdapterHolder,
    ) : this(0, pushHelper, context, notificationPayload)

    override fun run() {
        when (version) {
            0 -> {
                InAppHandler.handleInAppPayload(context, pushHelper.sdkInstance, notificationPayload)
            }

            else -> {
                val sdkInstance = pushHelper.sdkInstance
                sdkInstance.logger.log(message = NotificationLogMessage(pushHelper, 19))
                val handler = TabBarDotView(sdkInstance, 0)

                // The payload is cast to Bundle here, outside the try, so a non-Bundle payload
                // throws before any sync handling.
                val data = notificationPayload.payload as Bundle

                try {
                    sdkInstance.logger.log(message = { "Checking push payload for a sync request." })
                    if (data.containsKey("moe_sync")) {
                        data.getString("moe_sync")?.let { content ->
                            // extract syncType if present
                            val jsonObject = JSONObject(content)
                            // The moe_sync value must be a JSON object string with a type key, for
                            // example {"type":"data"}. An empty object, or one without type,
                            // triggers nothing. Malformed JSON is caught below and only logged.
                            if (jsonObject.length() != 0 && jsonObject.has("type")) {
                                val syncType = jsonObject.getString("type")
                                sdkInstance.logger.log(message = { "Sync type: $syncType" })
                                // Only "config" and "data" start a sync. Any other type value is
                                // logged above and then ignored.
                                when (syncType) {
                                    // sync delay of one hour in milliseconds
                                    "config" -> CoreInstanceProvider
                                        .getController(sdkInstance)
                                        .syncConfig(
                                            3600000L,
                                            context
                                        )

                                    "data" -> app.sdk.ProductCellContent
                                        .syncData(
                                            context,
                                            sdkInstance,
                                            ActivityLambda.PUSH_NOTIFICATION_SYNC_DATA
                                        )
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e, message = { "Error while processing sync request." })
                }
                // This runs even when sync handling failed. A missing key yields "false", and
                // toBoolean is true only for "true" in any letter case, so "1" or "yes" turn logs
                // off.
                val logEnabled = data.getString("moe_enable_logs", "false").toBoolean()
                val instanceData = AddressViewModel.getInstance(
                    handler.sdkInstance, context
                ).instanceData
                val storageContext = instanceData.context as Context
                val storageSdkInstance = instanceData.sdkInstance as SdkInstance
                (AccountRegistry.getRepository(storageSdkInstance, storageContext)
                    .localRepository.preferenceProvider as PreferenceStore)
                    .preferences.putBoolean("enable_logs", logEnabled)
                // The preference is written for both true and false. The in-memory config is
                // replaced only when logs are enabled, at level 5 with the flag true. A false
                // value leaves the current config unchanged.
                if (logEnabled) {
                    val sdkConfig = handler.sdkInstance.configuration
                    sdkConfig.logConfig =
                        LogConfig(
                            5,
                            true
                        )
                }
            }
        }
    }
}
