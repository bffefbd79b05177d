/*
 * Turns arbitrary image data into d5.k_2 requests inside composition. A request passed in is
 * reused as is; otherwise one is built with a d5.i_2 builder and cached by remember. The sized
 * variant also attaches a size resolver chosen from the content scale.
 */
package app.compose.image

import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Helpers that turn image data into remembered requests.
 */
internal object ImageRequestUtils {
    /**
     * Constraints value built from four zeros.
     */
    val emptyConstraints = w1.b_2.h(0, 0, 0, 0)

    /**
     * Shared resolver used for one content scale instead of a remembered one.
     */
    val defaultImageLoader = e5.f_2(e5.i_2.c)

    /**
     * Returns [data] as is when it is already a request; otherwise builds a request for it,
     * remembered per context and data.
     */
    @Composable
    fun rememberImageRequest(data: Any?): d5.k_2 {

        // A request passed in returns without calling remember.
        if (data is d5.k_2) {
            return data
        }

        val context = LocalContext.current
        // The builder runs again only when the context or the data changes.
        return remember(context, data) {
            val builder = d5.i_2(context)
            builder.c = data
            builder.a()
        }
    }

    /**
     * Returns [data] as is when it is a request whose `G.a` is set; otherwise returns a remembered
     * request built from [data] with a resolver chosen by [contentScale].
     */
    @Composable
    fun rememberImageRequestWithSize(data: Any?, contentScale: ContentScale): d5.k_2 {
        if (data is d5.k_2 && data.G.a != null) {
            return data
        }

        val resolver: e5.j_2 = when {
            // Scale W0.i_2.f shares one object; any other scale gets a LocaleUiStateDefaults that
            // is kept for the life of this call site.
            contentScale == ContentScale.None -> defaultImageLoader
            else -> remember { LocaleUiStateDefaults() }
        }

        if (data is d5.k_2) {
            // Keyed by data and resolver, so a new resolver rebuilds the request.
            return remember(data, resolver) {
                val builder = d5.k_2.a(data)
                builder.A = resolver
                builder.d()
                builder.a()
            }
        }

        val context = LocalContext.current
        return remember(context, data, resolver) {
            val builder = d5.i_2(context)
            builder.c = data
            builder.A = resolver
            builder.d()
            builder.a()
        }
    }

}
