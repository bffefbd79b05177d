/*
 * Shows the start screen and, once, fills the view model's items from the start screen theme. Back
 * presses are intercepted only while the onboarding navigator has a next item. Otherwise they fall
 * through to the default handling. The content is drawn inside ViewVisibility with the app config.
 */
package app.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation2.OnBoardNavigator
import app.ui.base.ViewVisibility
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.startscreen.StartScreenTheme
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.helpers.AppHelpers
import androidx.compose.runtime.CompositionLocalProvider
import startitems.LocalStartItemClick

@Composable
internal fun StartScreen(
    viewModel: StartScreenViewModel = viewModel(),
    onBoardingNavigation: OnBoardNavigator,
    navigateToMainApp: () -> Unit,
    onBackClicked: () -> Unit,
    onGuestClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onSignupClicked: () -> Unit
) {

    // Keyed on Unit, so it runs when the screen enters composition and not on each recomposition.
    LaunchedEffect(Unit) {
        val style = with(viewModel) {
            VennStyles.getTheme(
                vennConfig.getThemeConfig().startScreenTheme,
                vennConfig.getInfoConfig(),
                ScreenConfigurations.StartScreen
            )
        }

        // A null theme or image list gives an empty list, and images with a null or blank URL are
        // dropped. For example, three images with one blank URL become two items.
        val theme = style.theme as StartScreenTheme?
        val eligibleImages = theme?.images
            ?.mapNotNull { item ->
                if (!item.url.isNullOrBlank()) StartScreenItem(
                    imageUrl = item.url!!,
                    linkConfig = item.link
                ) else {
                    null
                }
            }.orEmpty()

        // Only items is replaced, so a selection already in state is kept.
        viewModel.mutableState.update { it.copy(items = eligibleImages) }
    }

    BackHandler(onBoardingNavigation.hasNextItem(), onBackClicked)

    ViewVisibility(viewModel.vennConfig) {
        ScreenComposable(
            viewModel = viewModel,
            onFinish = navigateToMainApp,
            onBackClicked = onBackClicked,
            onGuestClicked = onGuestClicked,
            onLoginClicked = onLoginClicked,
            onSignupClicked = onSignupClicked
        )
    }
}

/**
 * The start screen's content: the image pager and the guest, login and sign-up buttons drawn from
 * the start screen theme, fed by the view model's items. A selected item ends the start screen once.
 * [onBackClicked] is handled by the caller's BackHandler; it is taken here with the other callbacks.
 */
@Composable
internal fun ScreenComposable(
    viewModel: StartScreenViewModel,
    onFinish: () -> Unit,
    onBackClicked: () -> Unit,
    onGuestClicked: () -> Unit,
    onLoginClicked: () -> Unit,
    onSignupClicked: () -> Unit,
) {
    val state by viewModel.authState.collectAsState()

    // A link chosen on the start screen is saved as the home screen by selectItem; the screen
    // then hands over to the main app once.
    LaunchedEffect(state.selectedItem) {
        if (state.selectedItem?.getContentIfNotHandled() != null) onFinish()
    }

    val theme = VennStyles.getTheme(
        viewModel.vennConfig.getThemeConfig().startScreenTheme,
        viewModel.vennConfig.getInfoConfig(),
        ScreenConfigurations.StartScreen
    ).theme as StartScreenTheme?

    // A tap on a pager image selects its item (selectItem), as the start screen's other styles do.
    CompositionLocalProvider(LocalStartItemClick provides viewModel::selectItem) {
    AppHelpers.StartScreen(
        state.items,
        theme,
        viewModel.media3Cache,
        onGuestClicked,
        onLoginClicked,
        onSignupClicked,
        currentComposer,
        0
    )
    }
}
