/*
 * A content entry in the call form of callers that hold the Composer: its image (when it has one)
 * above the title and subtitle.
 */
package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.composeIn
import coil.compose.AsyncImage

object ContentComposables {

    fun ContentItemView(item: ContentItem, title: String, subtitle: String, composer: Composer, changed: Int) =
        composeIn(composer) {
            Column(Modifier.fillMaxWidth()) {
                if (item.imageUrl != null) {
                    AsyncImage(model = item.imageUrl, contentDescription = title, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth())
                }
                Text(title)
                Text(subtitle)
            }
        }
}
