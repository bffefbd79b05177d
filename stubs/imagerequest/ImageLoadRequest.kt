/*
 * Stand-in names (Coil) for the image request types as the decompiled image helpers in app/core2
 * write them, pointed at Coil's own classes; plus the request's own error drawable and resource,
 * which Coil keeps private (read here from the request itself).
 */
package imagerequest

import android.graphics.drawable.Drawable
import privateaccess.declaredField

typealias ImageLoadRequest = coil.request.ImageRequest
typealias ImageOptions = coil.request.Options
typealias CachePolicy = coil.request.CachePolicy
typealias ErrorResult = coil.request.ErrorResult
typealias NullRequestDataException = coil.request.NullRequestDataException

/** The error drawable set on this request itself (not the defaults'). */
val ImageLoadRequest.errorDrawable: Drawable?
    get() = requestField(this, "errorDrawable") as Drawable?

/** The error drawable resource set on this request itself, if any. */
val ImageLoadRequest.errorResId: Int?
    get() = requestField(this, "errorResId") as Int?

private fun requestField(request: ImageLoadRequest, name: String): Any? {
    val field = declaredField(ImageLoadRequest::class.java, name)
    return field.get(request)
}
