/*
 * One page of the super cell's image gallery (kind 3 of the R8 lambda group app.productcell3's
 * ProductCellContent remembers for AppHelpers.swipeableImageGallery): the page's image in the super
 * image's theme, cropped as the regular cell's pages are, in the compiled form of the gallery's
 * page content (page modifier, image url, Composer, changed flags). Orientation and box scope are
 * held for the caller (the size modifier around the gallery already uses them).
 */
package supercell

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.ThemedImage
import app.compose.screens.composeIn
import com.dorravex.model.theme.plp.super_cell.SuperImageView
import com.dorravex.model.theme.product.ProductCardOrientation

class SuperImageContent(
    private val superImage: SuperImageView?,
    @Suppress("unused") private val orientation: ProductCardOrientation?,
    @Suppress("unused") private val scope: BoxWithConstraintsScope,
    private val kind: Int,
) : (Modifier, String, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, url: String, composer: Composer, changed: Int) {
        check(kind == 3) { "SuperImageContent kind $kind" }
        composeIn(composer) {
            ThemedImage(modifier = modifier, url = url, imageTheme = superImage?.image?.theme, contentScale = ContentScale.Crop)
        }
    }
}
