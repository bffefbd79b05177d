/*
 * The lock screen's content: the store password screen in the style the config picks for it,
 * driven by the lock view state. Enter opens the password entry when the store has a password
 * (else the store itself), notify-me subscribes to the opening push topic, and back returns to
 * the countdown.
 */
package app.lock

import androidx.compose.runtime.Composable
import app.helpers2.AppUtils
import app.webview.SwitchFunctionReference
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

@Suppress("UNCHECKED_CAST")
@Composable
fun LockScreenContent(
    viewModel: LockScreenViewModel,
    onNotificationClicked: () -> Unit,
    onAppUnlocked: () -> Unit,
    viewState: LockViewState,
) {
    val infoConfig = viewModel.getInfoConfig()
    val style = infoConfig.screenConfigurations[ScreenConfigurations.StorePassword] ?: VennStyles.Einstein
    val theme = viewModel.config.getThemeConfig().storePasswordTheme[style]
    // The password check is the view model's isPasswordCorrect reference (kind 13).
    val passwordIsCorrect = SwitchFunctionReference(
        1,
        viewModel,
        LockScreenViewModel::class.java,
        "isPasswordCorrect",
        "isPasswordCorrect(Ljava/lang/String;)Z",
        0,
        13,
    ) as (String) -> Boolean
    AppUtils.StorePasswordScreen(
        viewState,
        viewModel.preferences,
        viewModel.cache,
        theme,
        passwordIsCorrect,
        {
            if (infoConfig.lockScreenConfig?.password != null) viewModel.showPasswordPrompt() else onAppUnlocked()
        },
        { viewModel.subscribeToPushTopic() },
        { viewModel.showWaiting() },
        onNotificationClicked,
        onAppUnlocked,
    )
}
