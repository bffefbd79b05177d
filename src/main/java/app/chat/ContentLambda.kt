/*
 * Draws one part of a CollectionItem as a two-argument lambda over a composer and an int. Kind 0
 * builds text from the item's title, kind 1 draws the item's icon sized from config.iconSize, and
 * any other kind draws the item's description. Each branch first tests the same skip condition and
 * only calls skipToGroupEnd() on p1 when it holds. The secondary constructor fixes kind to 2, which reaches the
 * description branch.
 */
package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import app.internal.CollectionConfig
import app.chat.model.CollectionItem
import app.concierge.composeInto
import kotlin.jvm.internal.Lambda

// Composable body for a collection item; kind picks which part of the item is drawn.
class ContentLambda(
    val config: CollectionConfig,
    val item: CollectionItem,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // Skip when the changed flags report no change and the composer allows skipping.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    composeInto(p1, p2 or 1) {
                    val builder = AnnotatedString.Builder()
                    val style = config.style
                    // The index returned by builder.pushStyle is handed to builder.pop in the finally block,
                    // so pop runs even if appending the title throws.
                    val index = builder.pushStyle(MaterialTheme.typography.bodyMedium.toSpanStyle())
                    try {
                        builder.append(item.title)
                    } finally {
                        builder.pop(index)
                    }
                    // The text is taken from the builder only after pop has been called with that
                    // index.
                    val text = builder.toAnnotatedString()
                    Text(text)
                    }
                }
            }
            1 -> {
                // Same test as branch 0: p2 of 2 gives 2 and 0xb = 2, so the branch may skip; p2
                // of 3 gives 3 and draws.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    // Width is applied before height, and the sized result is clipped
                    // to RectangleShape.
                    val width = config.iconSize.width
                    val modifier = Modifier.width(width).height(config.iconSize.height).clip(RectangleShape)
                    composeInto(p1, p2 or 1) {
                    Image(painterResource(item.iconRes), item.title, modifier)
                    }
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val description = item.description
                    val style = config.style
                    composeInto(p1, p2 or 1) {
                    // This reads the same typography style as kind 0, so both text
                    // branches draw on the same value.
                    val textStyle = MaterialTheme.typography.bodyMedium
                    Text(description, style = textStyle)
                    }
                }
            }
        }
    }

    /**
     * Item comes first here, unlike in the primary constructor, and kind is always 2.
     */
    constructor(item: CollectionItem, config: CollectionConfig) : this(config, item, 2) {
    }
}
