/*
 * The pages of the start screen's pager: one full-size image a page, cropped to fill it, for each
 * of the theme's start images (an entry that is not an image leaves its page empty).
 */
package startitems

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.dorravex.model.theme.startscreen.StartScreenThemeImage

/** [kind] names the content lambda the screen remembered; the start screen's pages are its only kind. */
class ItemsContent(private val items: List<*>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index -> StartPage(items[index]) }
    }
}

@Composable
private fun LazyItemScope.StartPage(item: Any?) {
    AsyncImage(
        model = (item as? StartScreenThemeImage)?.url,
        contentDescription = null,
        modifier = Modifier.fillParentMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
