/*
 * One shoppable social post of a storefront row: the post's picture with a marker on each tagged
 * product (placed by the product's x and y, as percentages of the picture or in pixels). A tap on a
 * marker opens the product: by its id ([onProductById]), else by its handle ([onProductByHandle]).
 */
package video

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import app.coroutines.ResultList

@Composable
fun PostContent(
    context: Context,
    post: ResultList?,
    onProductById: (String) -> Unit,
    onProductByHandle: (String) -> Unit,
) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
        ThemedImage(modifier = Modifier.fillMaxSize(), url = post?.imageUrl, contentScale = ContentScale.Crop)
        post?.items.orEmpty().forEach { item ->
            val x = item.xPercent ?: 0f
            val y = item.yPercent ?: 0f
            val left = if (item.isPercentage) maxWidth * (x / 100f) else with(density) { x.toDp() }
            val top = if (item.isPercentage) maxHeight * (y / 100f) else with(density) { y.toDp() }
            Box(
                modifier = Modifier
                    .offset(left - MARKER_SIZE / 2, top - MARKER_SIZE / 2)
                    .size(MARKER_SIZE)
                    .background(Color.White, CircleShape)
                    .border(2.dp, Color.Black, CircleShape)
                    .clickable {
                        val id = item.id
                        val handle = item.handle
                        if (id != null) onProductById(id) else if (handle != null) onProductByHandle(handle)
                    }
            )
        }
    }
}

private val MARKER_SIZE = 20.dp
