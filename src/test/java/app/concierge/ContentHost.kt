/*
 * Host pieces of the content part's tests: a launch on another store key of the backend
 * stand-in (the key the settings screen would save as the store override, written before the app
 * starts); a web view that finishes each page it is given, as a device's does (Robolectric's
 * draws no HTML and reports no page load, so a screen's loader would spin for ever); a frame drawn
 * by the host, since Compose lays out content that changed after its first layout only when its
 * view draws (Robolectric draws nothing on its own); and the typed session on such a store for
 * running the part's jobs by hand, which draws a frame before it prints the screen and has one more
 * command, `page`, that prints the address and headers the web view on screen loaded:
 * `java -Dstore=tabs2 -cp ... app.concierge.ContentDriver`.
 */
package app.concierge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.datastore.dataStoreFile
import app.locale.SetLocaleCurrencyOrClear
import com.dorravex.core.datastore.LocalePreferences
import host.AppHost
import host.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Starts the app on the store [key] (its config variant in the stand-in's stores.json). */
fun AppHost.launchStore(key: String, link: String? = null) {
    val prefs = runBlocking { SetLocaleCurrencyOrClear(key)(LocalePreferences.getDefaultInstance()) }
    app.dataStoreFile("locale_preferences.pb").apply { parentFile?.mkdirs() }.outputStream().use { prefs.writeTo(it) }
    launch(link)
}

/** The web views on screen, the last one first. */
fun AppHost.webViews(): List<WebView> {
    fun find(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
        else -> emptyList()
    }
    return top?.window?.decorView?.let(::find).orEmpty().reversed()
}

/** Draws the screen once (into a bitmap, as a device does each frame) and lets it settle. */
fun AppHost.render(ms: Long = 300) {
    val decor = top?.window?.decorView ?: return
    if (decor.width > 0 && decor.height > 0) {
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
    }
    settle(ms)
}

/** Draws, then taps [what] and draws again (the screen after the tap). */
fun AppHost.tapDrawn(what: String) {
    render(50)
    tap(what)
    render()
}

/** A web view whose page loads succeed: the client hears the page start and finish. */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url, additionalHttpHeaders)
    }
}

/** The README's typed session, on the store key of the `store` system property. */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class ContentDriver {
    @Test
    fun run() {
        val host = AppHost()
        System.getProperty("store")?.let { host.launchStore(it) } ?: host.launch()
        host.render()
        host.print()
        while (true) {
            print("> ")
            val line = readlnOrNull() ?: break
            val goOn = runCatching {
                if (line.trim() == "page") {
                    host.webViews().forEach { println("(web view: ${shadowOf(it).lastLoadedUrl} ${shadowOf(it).lastAdditionalHttpHeaders})") }
                    true
                } else {
                    host.render(50)
                    // The command's own print comes before the frame is drawn: it is left out.
                    val out = System.out
                    System.setOut(PrintStream(ByteArrayOutputStream()))
                    val more = try { host.command(line) } finally { System.setOut(out) }
                    host.render()
                    if (more) host.print()
                    more
                }
            }.getOrElse { e -> println("! $e"); e.stackTrace.take(8).forEach { println("!   at $it") }; true }
            if (!goOn) break
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(ContentDriver::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
