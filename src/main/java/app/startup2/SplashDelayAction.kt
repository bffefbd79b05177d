/*
 * Waits 1.5 seconds, then has the splash activity route using the given system info.
 */
package app.startup2

import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.SystemInfo
import kotlinx.coroutines.delay

suspend fun splashDelayAction(activity: SplashActivity, systemInfo: SystemInfo?) {
    delay(1500L)
    activity.routeIntent(systemInfo)
}
