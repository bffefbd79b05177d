/*
 * The push opt-in screen in the call form of the decompiled composable lambdas
 * (app.compose.ComposableLambda key 18), which hold the Composer and the change flags: the
 * notification permission sheet in the given theme (else the loaded config's notifications theme);
 * its deny button runs onBack and its allow button onSettings.
 */
package app.notifications

import androidx.compose.runtime.Composer
import app.concierge.composeInto
import app.config.VennConfig
import app.format.NotificationPromptSheet
import com.dorravex.model.theme.notifaction.NotificationsTheme

object NotificationsScreen {
    @JvmStatic
    fun Content(
        themeRepository: VennConfig?, theme: NotificationsTheme?, onBack: (() -> Unit)?, onSettings: (() -> Unit)?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        NotificationPromptSheet(
            theme ?: themeRepository?.getThemeConfig()?.notificationsTheme,
            { onBack?.invoke() },
            { onSettings?.invoke() },
        )
    }
}
