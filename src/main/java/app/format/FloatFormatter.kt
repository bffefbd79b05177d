/*
 * Outlined composable calls the decompiled Java reaches under this class name: the push opt-in
 * prompt as a bottom sheet.
 */
package app.format

import androidx.compose.runtime.Composable
import app.format.NotificationPromptSheet as promptSheet
import com.dorravex.model.theme.notifaction.NotificationsTheme

object FloatFormatter {
    @JvmStatic
    @Composable
    fun NotificationPromptSheet(theme: NotificationsTheme?, onDenyClicked: () -> Unit, onAllowClicked: () -> Unit) =
        promptSheet(theme, onDenyClicked, onAllowClicked)

    /** Sentry's IntegrationUtils.addIntegrationToSdkVersion: names an installed integration in the SDK version (TaskRunnable kind 23). */
    @JvmStatic
    fun addIntegration(name: String) = io.sentry.util.IntegrationUtils.addIntegrationToSdkVersion(name)
}
