/*
 * Opens the files a web view asset rule serves: the app's assets (through context) or its
 * resources by "type/name" path, and guesses their MIME type (androidx.webkit's AssetHelper).
 */
package assets

import android.content.Context
import androidx.webkit.internal.AssetHelper
import java.io.InputStream

class AssetsProvider(val context: Context) {
    /** The resource at [path] ("drawable/logo.png" style). */
    fun open(path: String): InputStream = AssetHelper(context).openResource(path)

    companion object {
        fun mimeTypeOf(path: String): String = AssetHelper.guessMimeType(path)
    }
}
