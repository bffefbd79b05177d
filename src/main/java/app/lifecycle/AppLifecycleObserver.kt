/*
 * Turns process and activity lifecycle callbacks into analytics events and stored app state. The
 * process callbacks run in the order onCreate, onStart, onStop: onCreate arms launchPending once
 * per process, onStart reports install, launch and foreground, and onStop reports background plus
 * a throttled permission snapshot. Each activity resume compares the system notification setting
 * with the stored opt-in state. Stored values are read through Coroutines.execute queries and
 * written through Coroutines.launch actions, all on the shared repository.
 */
package app.lifecycle

import app.analytics2.AnalyticsScreen as AnalyticsEvent
import concurrency.Coroutines
import notifications.NotificationStatus
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import provider.analyticsInstance
import analytics.Analytics
import analytics.InstallCheckQuery
import analytics.LastPromptTimeQuery
import analytics.MarkInstalledAction
import analytics.OptInCheckQuery
import analytics.OptInStateQuery
import analytics.SaveLastPromptAction
import analytics.SaveOptInStateAction
import data.AppRepository

/** Minimum time between two permission state snapshots. */
private const val ONE_WEEK_MS = 604_800_000L

/**
 * App and activity lifecycle observer.
 *
 * **Responsibilities**
 * - Records session lifecycle events (INSTALLED/LAUNCHED/FOREGROUNDED/BACKGROUNDED) via [Analytics.Companion.from].
 * - On resume, detects notification permission changes and records a **PERMISSION_UPDATE** event.
 * - On stop (>7 days since last prompt), records the permission state via [analyticsInstance] and updates
 *   the stamp with [SaveLastPromptAction]. The stamp is read via [LastPromptTimeQuery].
 *
 * @param context Application context used for system service access.
 * @param repository Data access for the stored app state.
 */
class AppLifecycleObserver(
    var repository: AppRepository,
    val context: Application
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /** Tracks whether the **first** process launch hasn't been consumed yet. */
    val launchPending = AtomicBoolean(false)

    /** Ensures the "first launch" flag is set only once per process lifecycle. */
    val createdOnce = AtomicBoolean(false)

    // --- Activity callbacks ---

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Reads the launching intent's data; the value is not used
        activity.intent?.data
    }

   /**
    * These empty overrides satisfy ActivityLifecycleCallbacks, and only onActivityCreated and
    * onActivityResumed have bodies.
    */
   override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Detect permission flips on each app resume and persist + emit a permission update event.
     * Reads current system state, compares it with the stored state, and saves the new state.
     */
    override fun onActivityResumed(activity: Activity) {
        val notificationStatus = NotificationStatus(context)
        val manager = notificationStatus.notificationManager
        // The user can change this setting in system settings while the app is away, so it is read
        // fresh on every resume instead of being cached.
        val granted = manager.areNotificationsEnabled()
        val savedState = Coroutines.execute<Boolean>(EmptyCoroutineContext, OptInStateQuery(repository, null))
        // Example: stored true and system now false, so false is saved and the event carries
        // opt-out. An unchanged value still saves and tracks when OptInCheckQuery returns true.
        if (granted != savedState || Coroutines.execute<Boolean>(EmptyCoroutineContext, OptInCheckQuery(repository, null))) {
            Coroutines.launch(SaveOptInStateAction(repository, granted, null))
            Analytics.from().track(
                AnalyticsEvent.PERMISSION_UPDATE,
                mapOf("notifications" to if (granted) "opt-in" else "opt-out")
            )
        }
    }

   override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

   override fun onActivityStarted(activity: Activity) {}

   override fun onActivityStopped(activity: Activity) {}

    // --- Process lifecycle callbacks ---

    override fun onCreate(owner: LifecycleOwner) {
        // Mark the process launch once
        if (!createdOnce.getAndSet(true)) {
            // createdOnce stops a later onCreate in the same process from arming the launch flag
            // again.
            launchPending.set(true)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // Install analytics, then mark the install as recorded
        val installed = Coroutines.execute<Boolean>(EmptyCoroutineContext, InstallCheckQuery(repository, null))
        // When InstallCheckQuery returns true, APP_INSTALLED is tracked and MarkInstalledAction is
        // launched to update the stored install state.
        if (installed) {
            Analytics.from().track(AnalyticsEvent.APP_INSTALLED, null)
            Coroutines.launch(MarkInstalledAction(repository, null))
        }
        // Emit launch exactly once
        if (launchPending.get()) {
            Analytics.from().track(AnalyticsEvent.APP_LAUNCHED, null)
        }
        // Emit foreground each time
        Analytics.from().track(AnalyticsEvent.APP_FOREGROUNDED, null)
        // The flag is cleared only after the launch check, so the first onStart after onCreate
        // emits APP_LAUNCHED and every later onStart emits only APP_FOREGROUNDED.
        launchPending.getAndSet(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Background marker
        Analytics.from().track(AnalyticsEvent.APP_BACKGROUNDED, null)
        // Throttle: write at most once / 7 days; the stamp is read again for the age check
        val lastPromptTime = Coroutines.execute<Long>(EmptyCoroutineContext, LastPromptTimeQuery(repository, null))
        // A stored stamp of 0 always triggers a snapshot. Otherwise a stamp 8 days old gives
        // 691,200,000 ms, above ONE_WEEK_MS of 604,800,000, so the state is recorded, while a
        // stamp 6 days old gives 518,400,000 and nothing is written.
        if (lastPromptTime == 0L || (System.currentTimeMillis() - Coroutines.execute<Long>(EmptyCoroutineContext, LastPromptTimeQuery(repository, null))) > ONE_WEEK_MS) {
            analyticsInstance().recordPermissionState(repository.permissionState())
            val now = System.currentTimeMillis()
            // The new stamp is taken after the snapshot is recorded and starts the next seven-day
            // window that the check above measures.
            Coroutines.launch(SaveLastPromptAction(repository, now, null))
        }
    }
}
