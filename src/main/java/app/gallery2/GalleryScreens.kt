/*
 * Composable entry points for the gallery. GalleryScreen provides the view model's VennConfig to a
 * ComposeDispatchLambda over media, index and goBack. ActionButton draws a ThemedImage
 * from url whose modifier depends on enabled.
 */
package app.gallery2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.bundle.ComposeLambda
import app.compose.ComposeDispatchLambda
import app.compose.screens.ThemedImage
import com.dorravex.model.shared.GalleryMediaList
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.ThemeLocals
import app.ui.locals.LocalConfig
import app.ui.locals.LocalInfoConfig
import app.ui.modifiers.conditional

object GalleryScreens {
    @Composable
    fun GalleryScreen(
        viewModel: GalleryViewModel = viewModel(),
        index: Int,
        media: GalleryMediaList,
        goBack: () -> Unit,
    ) {
        val config = viewModel.vennConfig
        // The gallery's own composition gets the store config as the rest of the app does.
        CompositionLocalProvider(
            LocalConfig provides config,
            LocalInfoConfig provides config.infoConfig,
            ThemeLocals.LocalThemeConfig provides config.themeConfig,
        ) { ComposeDispatchLambda(media, index, goBack).invoke(currentComposer, 0) }
    }

    /**
     * The gallery image for url (ActionButton) under the name app.ui.compose2.IconLambda kind 2 calls.
     * Guess: ActionButton is the only (String, Boolean) composable of GalleryScreens.
     */
    @JvmStatic
    @Composable
    fun LabelItem(url: String, enabled: Boolean) = ActionButton(url, enabled)

    @Composable
    fun ActionButton(url: String, enabled: Boolean) {
        // The scope is remembered across recompositions and handed to ComposeLambda with id 27.
        // Work launched in it survives recomposition but is cancelled when ActionButton leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()
        val modifier = Modifier.fillMaxSize().conditional(enabled, null) { ComposeLambda(coroutineScope, 27).invoke(this, currentComposer, 0) as Modifier }
        ThemedImage(modifier, url, null, null, false, false, null, null, false, {}, {}, null)
    }
}
