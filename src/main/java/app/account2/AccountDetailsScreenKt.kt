/*
 * Builds the account details screen by collecting the view model's view state, choosing a
 * background colour and passing both to vennScaffold with a top bar and a body. The remembered
 * themeState starts as null and is handed as one MutableState to both AccountDetailsTopBar and
 * AccountDetailsBody, so they share the same value.
 */
package app.account2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import app.config.InfoConfigProvider
import app.compose.screens.vennScaffold
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.account.AccountDetailsTheme

@Composable
fun AccountDetailsScreen(
    viewModel: AccountDetailsViewModel = viewModel(),
    buttonLinker: (Any?) -> Unit,
    goBack: () -> Unit
) {
    val viewState by viewModel.uiStateHolder.collectAsState()
    val themeState = remember { mutableStateOf<ThemeStyle?>(null) }
    val theme = themeState.value

    val backgroundColor = (theme?.theme as AccountDetailsTheme?)?.backgroundColor
    // A theme background colour is parsed with black as the default. Without one, the config's
    // theme background colour is parsed with white as the default, which requires config to be an
    // InfoConfigProvider.
    val color = if (backgroundColor != null) {
        parseColorOrDefault(android.graphics.Color.BLACK, backgroundColor)
    } else {
        parseColorOrDefault(
            android.graphics.Color.WHITE,
            (viewModel.config as InfoConfigProvider).getThemeConfig().backgroundColor?.color
        )
    }
    vennScaffold(
        vennConfig = viewModel.config,
        resourceProvider = viewModel.resourceProvider,
        topBar = { AccountDetailsTopBar(buttonLinker, themeState, goBack) },
        containerColor = Color(color),
        content = { AccountDetailsBody(viewModel, viewState, themeState) }
    )
}
