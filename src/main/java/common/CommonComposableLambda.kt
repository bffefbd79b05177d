/*
 * The notifications permission screen's content (the Scaffold's content: padding, Composer, flags):
 * the theme's header and body texts over an allow and a disallow button. Allow asks for the
 * permission and records notifications as enabled; disallow records them as disabled and goes back.
 */
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.composeIn
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import labels.LabelWithDefaults
import notifications.NotificationsViewModel

@OptIn(ExperimentalPermissionsApi::class)
class CommonComposableLambda(
    val theme: NotificationsTheme?,
    val viewModel: NotificationsViewModel,
    val onBackPressed: () -> Unit,
    val permissionState: PermissionState,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * padding must be a PaddingValues, or the cast below throws ClassCastException.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer) {
            // The Scaffold's padding applies first, with the 24 dp inset inside it; the four
            // labels sit 16 dp apart, grouped in the vertical centre.
            Column(
                modifier = Modifier.fillMaxSize().padding(padding as PaddingValues).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With a null theme each label gets null text and a null theme, leaving what shows
                // to LabelWithDefaults.
                LabelWithDefaults(text = theme?.headerText?.text, theme = theme?.headerText)
                LabelWithDefaults(text = theme?.bodyText?.text, theme = theme?.bodyText)
                // The enabled flag is stored before the permission dialog opens, and nothing here
                // reads the answer, so true is recorded whatever the user chooses.
                LabelWithDefaults(text = theme?.allowButton?.text, theme = theme?.allowButton, onClick = {
                    viewModel.setNotificationsEnabled(true)
                    permissionState.launchPermissionRequest()
                })
                // The false flag is stored before onBackPressed leaves the screen.
                LabelWithDefaults(text = theme?.disallowButton?.text, theme = theme?.disallowButton, onClick = {
                    viewModel.setNotificationsEnabled(false)
                    onBackPressed()
                })
            }
        }
        // The function type returns Any?, so Unit is returned explicitly.
        return Unit
    }
}
