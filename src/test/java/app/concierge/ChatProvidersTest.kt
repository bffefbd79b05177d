package app.concierge

import android.view.View
import androidx.core.view.allViews
import backend.BackendServer
import com.dorravex.android.launchInStore
import com.dorravex.android.signIn
import com.livechatinc.inappchat.ChatWindowViewImpl
import host.AppHost
import host.HostRunner
import io.intercom.android.sdk.m5.IntercomRootActivity
import io.intercom.android.sdk.views.IntercomShimmerLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen's floating chat button opens the provider that the store's config names
 * (store keys chat-zendesk, chat-freshchat, chat-livechat, chat-digitalgenius and chat-intercom of the
 * stand-in).
 */
@RunWith(HostRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [LoadingWebView::class])
class ChatProvidersTest {
    @Before
    fun startBackend() = BackendServer.start(8080)

    @After
    fun stopBackend() = BackendServer.stop()

    /** Taps the floating chat button: the scaffold draws it after the top bar's icons. */
    private fun AppHost.tapChatButton() {
        render(50)
        val acting = screen().filter { it.act != null }
        acting[acting.indexOfFirst { it.text == "Blog" } + 1].act!!("")
        settle()
        render()
    }

    /** Zendesk (support requests) and Freshchat (conversations): each opens its SDK's screen. */
    @Test
    fun chatButtonOpensTheConfiguredSdksScreen() {
        var host = AppHost()
        host.launchStore("chat-zendesk")
        host.tapChatButton()
        assertTrue(host.shows("No support requests"))

        host.stack.reversed().forEach { it.pause().stop().destroy() }
        host = AppHost()
        host.launchInStore("chat-freshchat")
        host.tapChatButton()
        assertTrue(host.shows("Chat is not available"))
    }

    /** LiveChat: the chat window is laid over the screen with the chat page of the app's licence. */
    @Test
    fun liveChatButtonLaysTheChatWindowOverTheScreen() {
        val host = AppHost()
        host.launchStore("chat-livechat")
        host.tapChatButton()
        val window = host.top!!.findViewById<View>(android.R.id.content).let { root ->
            (0 until (root as android.view.ViewGroup).childCount).map { root.getChildAt(it) }.filterIsInstance<ChatWindowViewImpl>().single()
        }
        assertEquals(View.VISIBLE, window.visibility)
        assertTrue(shadowOf(window.a).lastLoadedUrl.contains("/licence/dorravex-livechat/"))
    }

    /** DigitalGenius: its chat page opens in its own web view screen. */
    @Test
    fun digitalGeniusButtonOpensItsChatPage() {
        val host = AppHost()
        host.launchStore("chat-digitalgenius")
        host.tapChatButton()
        assertEquals("http://localhost:8080/chatSDKResources/index.html", shadowOf(host.webViews().first()).lastLoadedUrl)
        // The widget's own page (its assistant), not the Gorgias chat form.
        val page = java.net.URL("http://localhost:8080/chatSDKResources/index.html").readText()
        assertTrue(page.contains("Dorravex assistant") && !page.contains("Chat with the Dorravex team"))
    }

    /**
     * Intercom: with the SDK's keys of values/start.xml and Jane signed in (the sign-in logs her in
     * to Intercom), the button opens Intercom's messenger, in its loading state (its shimmer), as
     * Intercom's servers can't be reached here.
     */
    @Test
    fun intercomButtonOpensTheMessenger() {
        val host = AppHost()
        host.launchStore("chat-intercom")
        host.signIn("jane@example.com", "secret123")
        host.tapChatButton()
        val messenger = host.top!!
        assertEquals(IntercomRootActivity::class.java, messenger.javaClass)
        assertTrue(messenger.window.decorView.allViews.any { it is IntercomShimmerLayout && it.isShown })
    }
}
