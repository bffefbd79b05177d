/* Marks a view important for content capture (API 30 and up), as Compose's view does. */
package app.viewcompat

import android.view.View

object ContentCaptureCompat {
    @JvmStatic
    fun markImportant(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
