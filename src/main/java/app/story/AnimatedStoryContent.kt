/*
 * The story products section's form of the story's tappable content (app.product.ui.AnimatedStoryContent):
 * the content shows while the products sheet is hidden, and a tap opens the list of the story's collection.
 * goToPlp is told whether a collection id was there to open.
 */
package app.story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.product.ui.AnimatedStoryContent as TappableStoryContent

@Composable
fun AnimatedStoryContent(
    visibility: MutableState<Boolean>,
    modifier: Modifier,
    collectionId: String?,
    goToPlp: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    TappableStoryContent(
        visibility = visibility,
        modifier = modifier,
        link = collectionId,
        goToPlpFromStory = { link -> goToPlp(link != null) },
        content = content,
    )
}
