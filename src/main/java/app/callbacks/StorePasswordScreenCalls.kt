/*
 * The store password screen in the call form of ScreenContentLambda case 0, which holds its Composer:
 * the lock screen's theme and view state only, so it shows the theme's title and body and the countdown
 * to the store's opening (the buttons and the password entry need the lock view model: see
 * app.lock.LockScreenContent).
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.helpers2.AppHelpers
import app.lock.LockViewState
import com.dorravex.model.config.StorePasswordTheme
import labels.LabelWithDefaults

/**
 * Draws nothing without a theme or a view state. A composable lambda compiles to a Function2 of the
 * Composer and the change flags, and flags 1 make its group run.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppHelpers.Companion.storePasswordScreen(
    theme: StorePasswordTheme?,
    viewState: LockViewState?,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        if (theme != null && viewState != null) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LabelWithDefaults(text = theme.title?.text, theme = theme.title)
                LabelWithDefaults(text = theme.body?.text, theme = theme.body)
                AppHelpers.storePasswordCountdown(theme, viewState, currentComposer, 0)
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
