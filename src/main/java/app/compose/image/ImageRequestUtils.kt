/*
 * Turns arbitrary image data into ImageRequest requests inside composition. A request passed in is
 * reused as is; otherwise one is built with an ImageRequest.Builder and cached by remember. The sized
 * variant also attaches a size resolver chosen from the content scale.
 */
// ConstraintsSizeResolver is coil-compose's internal size resolver (the one its AsyncImage uses).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.image

import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import coil.compose.ConstraintsSizeResolver
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver

/**
 * Helpers that turn image data into remembered requests.
 */
internal object ImageRequestUtils {
    /**
     * Constraints value built from four zeros.
     */
    val emptyConstraints = Constraints(0, 0, 0, 0)

    /**
     * Shared resolver used for one content scale instead of a remembered one.
     */
    val defaultImageLoader = SizeResolver(Size.ORIGINAL)

    /**
     * Returns [data] as is when it is already a request; otherwise builds a request for it,
     * remembered per context and data.
     */
    @Composable
    fun rememberImageRequest(data: Any?): ImageRequest {

        // A request passed in returns without calling remember.
        if (data is ImageRequest) {
            return data
        }

        val context = LocalContext.current
        // The builder runs again only when the context or the data changes.
        return remember(context, data) {
            val builder = ImageRequest.Builder(context)
            builder.data(data)
            builder.build()
        }
    }

    /**
     * Returns [data] as is when it is a request whose size resolver is set; otherwise returns a remembered
     * request built from [data] with a resolver chosen by [contentScale].
     */
    @Composable
    fun rememberImageRequestWithSize(data: Any?, contentScale: ContentScale): ImageRequest {
        if (data is ImageRequest && data.defined.sizeResolver != null) {
            return data
        }

        val resolver: SizeResolver = when {
            // Scale None shares one object; any other scale gets a ConstraintsSizeResolver that
            // is kept for the life of this call site.
            contentScale == ContentScale.None -> defaultImageLoader
            else -> remember { ConstraintsSizeResolver() }
        }

        if (data is ImageRequest) {
            // Keyed by data and resolver, so a new resolver rebuilds the request.
            return remember(data, resolver) {
                val builder = data.newBuilder()
                builder.size(resolver)
                builder.build()
            }
        }

        val context = LocalContext.current
        return remember(context, data, resolver) {
            val builder = ImageRequest.Builder(context)
            builder.data(data)
            builder.size(resolver)
            builder.build()
        }
    }

}
