/* The content capture session of a view (API 29 and up), or null when it has none. */
package app.capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object ContentCaptureSessions {
    @JvmStatic
    fun sessionOf(view: View): ContentCaptureSession? = view.contentCaptureSession
}
