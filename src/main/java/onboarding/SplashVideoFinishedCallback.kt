/*
 * The end of the splash video (or at once when no video is shown): the activity checks the system
 * info and routes the launch (SplashActivity.checkSystemInfo).
 */
package onboarding

import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.SystemInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SplashVideoFinishedCallback(
    val showVideo: Boolean,
    val scope: CoroutineScope,
    val activity: SplashActivity,
    val systemInfo: SystemInfo?
) : () -> Unit {
    override fun invoke() {
        scope.launch { activity.checkSystemInfo(systemInfo) }
    }
}
