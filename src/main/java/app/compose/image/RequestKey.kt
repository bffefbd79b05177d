/*
 * Wraps an image source with an owner and options so the pair can serve as a lookup key. equals
 * and hashCode both look only at source and options, never owner. When the source is a d5.k_2
 * request, both go field by field instead of using the request's own equality.
 */
package app.compose.image

import coil.ImageLoader
import coil.compose.EqualityDelegate as CellScope
import coil.request.ImageRequest

internal class RequestKey(
    val source: Any?,
    val owner: CellScope,
    val options: ImageLoader,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RequestKey) {
            return false
        }
        val otherKey = other
        return requestsAreEqual(source, otherKey.source) && options == otherKey.options
    }

    override fun hashCode(): Int {
        val request = source
        // Request sources are hashed from a chosen set of their fields rather than the request's
        // own hashCode; the nullable e and f add 0 when null.
        val sourceHash = if (request is ImageRequest) {
            var result = request.context.hashCode()
            result = 31 * result + request.data.hashCode()
            result = 31 * 31 * result + (request.memoryCacheKey?.hashCode() ?: 0)
            result = 31 * result + (request.diskCacheKey?.hashCode() ?: 0)
            result = 31 * result + request.bitmapConfig.hashCode()
            result = 31 * 31 * result + request.transformations.hashCode()
            result = 31 * result + request.headers.hashCode()
            result = 31 * result + request.allowConversionToBitmap.hashCode()
            result = 31 * result + request.allowHardware.hashCode()
            result = 31 * result + request.allowRgb565.hashCode()
            result = 31 * result + request.premultipliedAlpha.hashCode()
            result = 31 * result + request.memoryCachePolicy.hashCode()
            result = 31 * result + request.diskCachePolicy.hashCode()
            result = 31 * result + request.networkCachePolicy.hashCode()
            result = 31 * result + request.sizeResolver.hashCode()
            result = 31 * result + request.scale.hashCode()
            result = 31 * result + request.precision.hashCode()
            31 * result + request.parameters.hashCode()
        } else {
            // Any other source uses its own hashCode, and a null source counts as 0.
            source?.hashCode() ?: 0
        }
        // Example: a null source gives sourceHash 0, so the key hash is just options.hashCode().
        return 31 * sourceHash + options.hashCode()
    }

    // Two requests count as equal when the fields compared below match; anything else uses ==.
    private fun requestsAreEqual(a: Any?, b: Any?): Boolean {
        // The same reference, including both being null, is equal at once.
        if (a === b) return true
        // If either side is not a request, plain == decides; for example, two equal strings match.
        if (a !is ImageRequest || b !is ImageRequest) return a == b
        return a.context == b.context &&
            a.data == b.data &&
            a.memoryCacheKey == b.memoryCacheKey &&
            a.diskCacheKey == b.diskCacheKey &&
            a.bitmapConfig === b.bitmapConfig &&
            a.transformations == b.transformations &&
            a.headers == b.headers &&
            a.allowConversionToBitmap == b.allowConversionToBitmap &&
            a.allowHardware == b.allowHardware &&
            a.allowRgb565 == b.allowRgb565 &&
            a.premultipliedAlpha == b.premultipliedAlpha &&
            a.memoryCachePolicy === b.memoryCachePolicy &&
            a.diskCachePolicy === b.diskCachePolicy &&
            a.networkCachePolicy === b.networkCachePolicy &&
            a.sizeResolver == b.sizeResolver &&
            a.scale === b.scale &&
            a.precision === b.precision &&
            a.parameters == b.parameters
    }
}
