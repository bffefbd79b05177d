/*
 * The push opt-in screen: the theme's notification permission panel. Its action asks for the
 * POST_NOTIFICATIONS permission and its dismiss turns notifications off; once the answer is
 * stored (PushStatusCollector) the onboarding moves on (or the screen closes).
 */
package notifications

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.links.OnboardingStep
import com.dorravex.model.shared.OnBoardingNavType
import app.navigation2.AppRouter
import app.notifications.ui.ThemedNotificationsContent
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationsScreen(router: AppRouter, viewModel: NotificationsViewModel) {
    val theme = router.vennConfig.getThemeConfig().notificationsTheme
    // Once answered, an onboarding step goes on to the next step (past the last one the app's tabs
    // start); as the start destination (START) the app's tabs start; opened from anywhere else
    // (NORMAL) the screen closes.
    val view = LocalView.current
    val done: () -> Unit = {
        when (view.findFragment<NotificationsFragment>().routerLazy.value) {
            OnboardingStep.ONBOARDING -> router.navigateOnBoarding(OnBoardingNavType.NEXT)
            OnboardingStep.START -> router.openDrawer()
            else -> router.goBack()
        }
    }
    // Below API 33 notifications need no runtime permission: the action only stores the choice.
    val permissionState =
        if (Build.VERSION.SDK_INT >= 33) rememberPermissionState("android.permission.POST_NOTIFICATIONS") else null

    LaunchedEffect(permissionState?.status) {
        PushStatusCollector(permissionState, viewModel, onEnabled = done, onDisabled = done).collect()
    }

    val onAction: () -> Unit = {
        if (permissionState != null) {
            permissionState.launchPermissionRequest()
        } else {
            viewModel.setNotificationsEnabled(true)
            done()
        }
    }
    val onDismiss: () -> Unit = {
        viewModel.setNotificationsEnabled(false)
        done()
    }
    // The panel takes its decline callback before its accept callback.
    ThemedNotificationsContent(theme, onDismiss, onAction, 0, 0).invoke(currentComposer, 0)
}
