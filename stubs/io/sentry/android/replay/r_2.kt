/*
 * Stand-in of Sentry session replay's screenshot recorder of an older version (its state is private
 * and laid out differently in the served sentry-android-replay 8.55), under its minified name: the
 * options (b), the main-looper handler holder (c.b), the screenshot bitmap (i), whether the content
 * changed since the last capture (l) and whether the last capture succeeded (n); the screenshot
 * callback (e, none until set) and the lazily built prescale matrix (k; identity here, since the
 * stand-in keeps no recorder config: a guess).
 */
package io.sentry.android.replay

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import io.sentry.SentryOptions
import java.util.concurrent.atomic.AtomicBoolean

class r_2(@JvmField val b: SentryOptions, @JvmField val i: Bitmap) {

    class MainLooperHandler(@JvmField val b: Any = Handler(Looper.getMainLooper()))

    @JvmField
    val c: MainLooperHandler = MainLooperHandler()

    @JvmField
    val l: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    val n: AtomicBoolean = AtomicBoolean(true)

    @JvmField
    var e: ScreenshotRecorderCallback? = null

    @JvmField
    val k: Lazy<Matrix> = lazy { Matrix() }
}
