/*
 * Receives geofence transition broadcasts and turns each triggering geofence into a local
 * notification, limited by a daily count. For every triggering geofence it reads the stored
 * geo-notification settings, looks up the notification whose region identifier matches the
 * geofence request ID, and restarts the daily window once 24 hours have passed. It skips the
 * geofence when the count has reached the global limit. Each processed geofence writes the
 * settings back with the count raised by one, so the preferences store holds the state shared
 * across broadcasts.
 */
package com.dorravex.android.notifications.geofence

import strings.StringHelper
import preferences.VennSharedPreferences
import app.support.AppHelpers
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject
    lateinit var appConstants: StringHelper

    /**
     * The injection that @AndroidEntryPoint stands for (no Hilt code is generated): both fields
     * from the app component, once per receiver instance.
     */
    private fun inject(context: Context?) {
        if (this::vennSharedPreferences.isInitialized || context == null) return
        val component = (context.applicationContext as app.di.ComponentOwner).generatedComponent() as app.config.AppComponent2
        vennSharedPreferences = component.vennSharedPreferencesProvider.get()
        appConstants = component.appConstants()
    }

    override fun onReceive(
        context: Context?,
        intent: Intent
    ) {
        inject(context)
        // A null event means the broadcast is ignored entirely.
        val geofencingEvent: GeofencingEvent? = GeofencingEvent.fromIntent(intent)

        if (geofencingEvent != null) {
            try {
                if (geofencingEvent.hasError()) {
                    Timber.tag(TAG).d("onReceive: Error receiving geofence event...")
                    return
                }
                val geofenceList = geofencingEvent.triggeringGeofences ?: return
                for (geofence in geofenceList) {
                    Timber.tag(TAG).d("Geofence with ID '"+geofence.requestId+"' was "+geofencingEvent.geofenceTransition+".")

                    // Missing settings end the whole loop, not just this geofence, because return
                    // leaves onReceive.
                    var geoNotificationsSettings = vennSharedPreferences.getGeoNotifications() ?: return

                    // Null when no stored region identifier equals the request ID; the geofence is
                    // still counted below.
                    val notification = geoNotificationsSettings.geoNotifications?.notifications?.find {
                        it.region?.identifier == geofence.requestId
                    }

                    val storedDayTime = geoNotificationsSettings.storedDayTime
                    val diffHours = TimeUnit.HOURS.toMillis(24)
                    val currentTime = System.currentTimeMillis()

                    // Reset storedDailyCount every 24 hours
                    if (storedDayTime <= 0 || currentTime - storedDayTime >= diffHours) {
                        // Example: a stored time of 1,000 ms and a current time of 86,401,000 ms
                        // give a gap of 86,400,000 ms, exactly 24 hours, so the window restarts
                        // with a count of zero. A stored time of zero or less also restarts it.
                        geoNotificationsSettings = geoNotificationsSettings.copy(
                            storedDayTime = System.currentTimeMillis(),
                            storedDailyCount = 0
                        )
                        vennSharedPreferences.setGeoNotifications(geoNotificationsSettings)
                    } else if (geoNotificationsSettings.geoNotifications?.globalDailyLimit != null &&
                        (geoNotificationsSettings.geoNotifications?.globalDailyLimit ?: 0) <= geoNotificationsSettings.storedDailyCount
                    ) {
                        // Example: a globalDailyLimit of 3 and a storedDailyCount of 3 give 3 <=
                        // 3, so the geofence is skipped without a notification or a count
                        // increase. A null limit never skips.
                        continue
                    }

                    notification?.notificationPayload?.let {
                        AppHelpers.showNotificationMessage(
                            context = context!!,
                            channelId = appConstants.notificationChannelId(),
                            title = it.title ?: "",
                            message = it.body ?: "",
                            notificationId = 987234,
                            "",
                            null,
                            null,
                        )
                    }

                    // Count this geofence event towards the daily limit
                    vennSharedPreferences.setGeoNotifications(geoNotificationsSettings.copy(
                        storedDailyCount = geoNotificationsSettings.storedDailyCount + 1
                    ))
                }
            } catch (e: Exception) {
                // An exception stops the remaining geofences, but counts already written stay
                // stored.
                Timber.tag(TAG).d("onReceive: Error receiving geofence event..."+e)
            }
        }
    }

    companion object {
        private const val TAG = "GeofenceBroadcastReceiver"
    }
}
