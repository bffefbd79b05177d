/*
 * The gallery's entry form for ChatScreenLambda kind 5: app.gallery2.GalleryScreens.GalleryScreen
 * for the media list (nothing while it is null).
 */
package gallery

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import app.gallery2.GalleryScreens
import com.dorravex.model.shared.GalleryMediaList

object GalleryScreenKt {
    @JvmStatic
    fun GalleryScreen(modifier: Modifier?, cellsPerRow: Int, mediaList: GalleryMediaList?, onBack: () -> Unit, composer: Composer, changed: Int) =
        composeInto(composer, changed) {
            if (mediaList != null) GalleryScreens.GalleryScreen(index = cellsPerRow, media = mediaList, goBack = onBack)
        }
}
