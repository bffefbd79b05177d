/*
 * Composable entry points for the gallery. GalleryScreen passes the view model's VennConfig and a
 * ComposeDispatchLambda over media, index and goBack into c_2.j. ActionButton draws a ThemedImage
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
import io.channel.com.bumptech.glide.c_2
import v0.d_2
import y.a_2

object GalleryScreens {
    @Composable
    fun GalleryScreen(
        viewModel: GalleryViewModel = viewModel(),
        index: Int,
        media: GalleryMediaList,
        goBack: () -> Unit,
    ) {
        val config = viewModel.vennConfig
        c_2.j(config, null, null, false, d_2.d(-310466765, ComposeDispatchLambda(media, index, goBack)))
    }

    @Composable
    fun ActionButton(url: String, enabled: Boolean) {
        // The scope is remembered across recompositions and handed to ComposeLambda with id 27.
        // Work launched in it survives recomposition but is cancelled when ActionButton leaves the
        // composition.
        val coroutineScope = rememberCoroutineScope()
        val modifier = a_2.l(androidx.compose.foundation.layout.d_2.c, enabled, null, ComposeLambda(coroutineScope, 27))
        ThemedImage(modifier, url, null, null, false, false, null, null, false, null, null, null)
    }
}
