/*
 * The start screen's pages in the call form of app.checkout.screens.ScreenComposable kind 5 (the
 * Composer and its change flags): the image pager, the theme's video and the guest, login and
 * sign-up buttons, drawn by AppHelpers.StartScreen as app.onboarding.ScreenComposable draws them.
 * That screen plays its video from the start screen view model's media cache, read here from the
 * nearest ViewModelStoreOwner (the start screen fragment); [imageLoader] is taken as the caller
 * passes it (the pager loads its images itself).
 */
package app.startscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.screens.composeIn
import app.helpers.AppHelpers
import app.onboarding.StartScreenViewModel
import com.dorravex.model.theme.startscreen.StartScreenTheme

object StartScreenPages {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "USELESS_CAST")
    fun Pages(
        items: List<*>, theme: StartScreenTheme?, imageLoader: coil.ImageLoader,
        onGuestClicked: kotlin.jvm.functions.Function0<Unit>, onLoginClicked: kotlin.jvm.functions.Function0<Unit>,
        onSignupClicked: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int,
    ) = composeIn(composer) {
        val viewModel: StartScreenViewModel = viewModel()
        AppHelpers.StartScreen(
            items, theme, viewModel.media3Cache, onGuestClicked as Function0<*>, onLoginClicked as Function0<*>,
            onSignupClicked as Function0<*>, currentComposer, 0,
        )
    }
}
