/*
 * The pages of the start screen's pager: one full-size image a page, cropped to fill it, for each
 * of the start screen's items. A tap on a page hands its item to the start screen's item tap
 * (LocalStartItemClick, the view model's selectItem) as app.lazy.ActionLambda does; without one
 * the pages only show.
 */
package startitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.lazy.ActionLambda
import app.onboarding.StartScreenItem
import coil.compose.AsyncImage

/** The start screen's item tap, given around AppHelpers.StartScreen (app.onboarding.ScreenComposable). */
internal val LocalStartItemClick = staticCompositionLocalOf<((StartScreenItem) -> Unit)?> { null }

/** [kind] names the content lambda the screen remembered; the start screen's pages are its only kind. */
class ItemsContent(private val items: List<*>, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index -> StartPage(items[index] as StartScreenItem) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun LazyItemScope.StartPage(item: StartScreenItem) {
    val onItemClicked = LocalStartItemClick.current
    AsyncImage(
        model = item.imageUrl,
        contentDescription = item.linkConfig?.title,
        modifier = Modifier.fillParentMaxSize()
            .then(if (onItemClicked != null) Modifier.clickable(onClick = ActionLambda(onItemClicked, item, 0) as () -> Unit) else Modifier),
        contentScale = ContentScale.Crop,
    )
}
