/*
 * An Instagram post without playable media in the post overlay: its picture and, under it, the
 * store products tagged in it; a product with an id opens through onProductId, one with only a
 * handle through onProductHandle.
 */
package media

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import instagrammodel.ShoppableInstagramPost

@Composable
fun ShopableEmpty(
    context: Context,
    post: ShoppableInstagramPost,
    onProductId: (String) -> Unit,
    onProductHandle: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ThemedImage(
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            url = post.imageUrl,
            contentScale = ContentScale.Crop,
        )
        for (product in post.products) {
            val productId = product.productId
            val handle = product.handle
            Text(
                text = product.title ?: handle ?: productId.orEmpty(),
                color = Color.White,
                modifier = Modifier.padding(horizontal = 16.dp).clickable {
                    if (productId != null) onProductId(productId) else if (handle != null) onProductHandle(handle)
                },
            )
        }
    }
}
