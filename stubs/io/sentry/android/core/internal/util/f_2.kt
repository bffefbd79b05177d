/*
 * Stand-in of a Sentry R8 lambda group under its minified name; kind 1 is the screenshot
 * recorder's PixelCopy listener: a failed copy is logged and marks the last capture as failed, a
 * successful one marks it as succeeded (masking and encoding of the frame are not rebuilt).
 */
package io.sentry.android.core.internal.util

import android.view.PixelCopy
import android.view.View
import io.sentry.SentryLevel
import io.sentry.android.replay.r_2

class f_2(@JvmField val kind: Int, @JvmField val recorder: r_2, @JvmField val view: View?) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult != PixelCopy.SUCCESS) {
            recorder.b.logger.log(SentryLevel.INFO, "Failed to capture replay recording: %d", copyResult)
            recorder.n.set(false)
            return
        }
        recorder.n.set(true)
    }
}
