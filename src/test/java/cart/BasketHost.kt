/*
 * The host's hand for the basket part's tests: what Android does that Robolectric leaves out (a
 * frame's layout of Compose content that changed, vsync only as time passes, web pages that finish
 * loading), the saved items a returning user has on the device, the Views that a Compose screen
 * embeds (the saved-items list), which the host's screen reading does not enter, and the app's
 * dependency graph for a signed-in customer or an FCM token as the SDKs would hand them over.
 */
package cart

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import app.config.AppComponent2
import com.dorravex.android.application.MainApplication
import com.dorravex.model.api.customers.CustomerLoginRequestModel
import host.AppHost
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWebView

/** The app's dependency graph, as the application holds it. */
val AppHost.graph: AppComponent2 get() = (app as MainApplication).generatedComponent() as AppComponent2

/**
 * Frames as a device draws them: Compose content whose size changed is measured and laid out (and
 * a lazy list composes its items) on each idle of the main looper, and a frame comes only as time
 * passes (a spinner's endless animation would otherwise keep the looper busy for ever).
 */
fun AppHost.drawFrames() {
    ShadowChoreographer.setPaused(true)
    android.os.Looper.getMainLooper().queue.addIdleHandler {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
        fun layout(v: View) {
            if (v is ViewRootForTest) { if (v.hasPendingMeasureOrLayout) v.measureAndLayoutForTest() }
            if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        roots.forEach(::layout)
        true
    }
}

/** Saved items a returning user has on the device (product id to variation id), before the launch. */
fun AppHost.savedItems(vararg items: Pair<String, String>) {
    val json = items.joinToString(",", "[", "]") { """{"productId":"${it.first}","variationId":"${it.second}"}""" }
    app.getSharedPreferences("venn_shared_preferences", 0).edit().putString("improvedBookmarks", json).commit()
}

/** The Views that a Compose screen holds (an AndroidView): their texts, in screen order. */
fun AppHost.embedded(): List<View> {
    val found = mutableListOf<View>()
    fun walk(v: View, inCompose: Boolean) {
        if (!v.isShown) return
        val nested = inCompose || v.javaClass.simpleName == "AndroidViewsHandler"
        if (nested && (v is TextView || v.hasOnClickListeners())) found += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), nested)
    }
    top?.window?.decorView?.let { walk(it, false) }
    return found
}

fun AppHost.embeddedTexts(): List<String> = embedded().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }

/** Taps the tab bar's item [title]: the last such item on screen (the home bar has icons of the same names). */
fun AppHost.tapTab(title: String) {
    screen().last { it.text == title && it.act != null }.act!!("")
    settle()
}

/** Taps the [index]-th embedded View whose text is [text] (or the tappable View holding it). */
fun AppHost.tapEmbedded(text: String, index: Int = 0) {
    val view = embedded().filter { (it as? TextView)?.text?.toString() == text }[index]
    var target: View? = view
    while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
    (target ?: view).performClick()
    settle()
}

/** Taps the [index]-th embedded View of the class named [className] (a control without text). */
fun AppHost.tapEmbeddedView(className: String, index: Int = 0) {
    embedded().filter { it.javaClass.simpleName == className }[index].performClick()
    settle()
}

/** Signs the customer in through the app's account repository, as its sign-in screen does. */
fun AppHost.signIn(email: String, password: String) = runBlocking {
    graph.customerAccountRepositoryProvider.get().login(CustomerLoginRequestModel(email, password)).collect()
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

/** A web view whose page loads succeed: its client hears each page start and finish. */
@Implements(WebView::class)
class LoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        performSuccessfulPageLoadClientCallbacks()
        super.loadUrl(url, additionalHttpHeaders)
    }
}
