/* Android log calls under the name the decompiled file helpers use. */
package files

import android.util.Log

object Logs {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
