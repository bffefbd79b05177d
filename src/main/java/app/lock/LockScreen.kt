/*
 * Lock screen composable. It renders LockScreenContent with the current view state, drops legacy
 * push topics once, and reacts when the status turns unlocked.
 */
package app.lock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.model.api.LockStatus
import app.compose.theme.VennTheme
import kotlinx.coroutines.delay

@Composable
fun LockScreen(
    viewModel: LockScreenViewModel = viewModel(),
    onNotificationClicked: () -> Unit,
    onAppUnlocked: () -> Unit,
) {
    val lockState = viewModel.lockState.collectAsState()
    val showConfirmDialog = remember { mutableStateOf(true) }

    // Keyed on Unit, so the unsubscribe runs once each time this enters composition.
    LaunchedEffect(Unit) {
        viewModel.unsubscribeLegacyTopics()
    }

    // Trigger callback when the lock state changes to Unlocked
    LaunchedEffect(lockState.value.lockStatus) {
        // The effect restarts whenever the status changes, which cancels any pending delay.
        // onAppUnlocked fires right away. When popup handling is enabled, the logout runs only if
        // the app is still unlocked three seconds later.
        if (lockState.value.lockStatus == LockStatus.Unlocked) {
            onAppUnlocked()
            if(viewModel.getInfoConfig().enablePopupHandlingDuringUnlocking) {
                val duration = 3000L  // 3 seconds
                delay(duration)
                if(lockState.value.lockStatus == LockStatus.Unlocked) {
                    viewModel.logOutUnlocking()
                }
                showConfirmDialog.value = false
            }
        }
    }

    VennTheme(viewModel.internalConfig, null, null) {
        LockScreenContent(viewModel, onNotificationClicked, onAppUnlocked, lockState.value)
    }
}
