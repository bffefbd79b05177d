/*
 * One image of a page of the full-screen gallery: page picks the product's media list, the pager
 * passes the image's index in it. The image fills the width on the gallery's background colour;
 * a tap makes this page the selected one.
 */
package gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.ImageComposablesKt
import app.ui.helpers2.UiHelpers
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.VGallery

class GalleryPageLambda(
    val galleryState: GalleryMediaList?,
    val page: Int,
    val gallerySettings: VGallery?,
    val selectedPage: MutableState<*>?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /** p1 is the pager scope, p2 the image's index, p3 the composer. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val url = galleryState?.imageConfigs?.getOrNull(p2 as Int)?.url
        val background = Color(
            UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, gallerySettings?.galleryBackgroundColor?.color)
        )
        val modifier = Modifier.fillMaxSize().background(background)
            .clickable { (selectedPage as MutableState<Any?>?)?.value = page }
        ImageComposablesKt.ThemedImage(
            modifier, url, null, null, true, false, ContentScale.Fit, null, false, null, null, null, p3 as Composer, 0, 0, 4016,
        )
        return Unit
    }
}
