/*
 * Converts a value into another form chosen by kind: a byte array into a ByteBuffer, a local file
 * Uri into a File, an HttpUrl into text, a resource id or named android.resource Uri into a
 * numeric android.resource Uri, or any other input string into a Uri. Each branch casts data to
 * the type it expects, so a mismatched kind and data throws ClassCastException. options only
 * supplies the Context for resource lookups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.mapper

import android.content.res.Resources
import android.net.Uri
import coil.request.Options as OptionsHolder
import coil.util.isAssetUri
import okhttp3.HttpUrl
import java.io.File
import java.nio.ByteBuffer

class ValueMapper(val kind: Int) {
    fun map(data: Any?, options: OptionsHolder): Any? {
        when (kind) {
            0 -> {
                // ByteBuffer.wrap shares the array, so later writes to the array show through the
                // buffer.
                return ByteBuffer.wrap(data as ByteArray)
            }
            1 -> {
                val uri = data as Uri
                val scheme = uri.scheme
                // A File comes back only for a Uri with no scheme or the file scheme whose path
                // starts with '/' and has a segment, e.g. a file Uri with path /a/b/ gives
                // File("/a/b/"). Anything else gives null.
                return if (!isAssetUri(uri) &&
                    (scheme == null || scheme == "file") &&
                    uri.path.orEmpty().startsWith('/') &&
                    uri.pathSegments.firstOrNull() != null
                ) {
                    if (uri.scheme != "file") {
                        File(uri.toString())
                    } else {
                        uri.path?.let(::File)
                    }
                } else {
                    null
                }
            }
            2 -> return (data as HttpUrl).toString()
            3 -> {
                val resId = (data as Number).toInt()
                val resources = options.context.resources

                return try {
                    // An unknown id throws Resources.NotFoundException, which is caught, so it
                    // maps to null instead of failing.
                    if (resources.getResourceEntryName(resId) == null) {
                        null
                    } else {
                        Uri.parse("android.resource://" + options.context.packageName + "/" + resId)
                    }
                } catch (e: Resources.NotFoundException) {
                    null
                }
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme != "android.resource") return null
                val pkg = uri.authority
                // Only the two-segment type/name form is rewritten, and an unknown name makes
                // check throw IllegalStateException.
                return if (pkg.isNullOrBlank() || uri.pathSegments.size != 2) {
                    null
                } else {
                    val resources = options.context.packageManager
                        .getResourcesForApplication(uri.authority.orEmpty())
                    val type = uri.pathSegments[0]
                    val name = uri.pathSegments[1]
                    val id = resources.getIdentifier(name, type, uri.authority.orEmpty())
                    check(id != 0) { "Invalid android.resource URI: $uri" }
                    Uri.parse("android.resource://" + uri.authority.orEmpty() + "/" + id)
                }
            }
            else -> return Uri.parse(data as String)
        }
    }
}
