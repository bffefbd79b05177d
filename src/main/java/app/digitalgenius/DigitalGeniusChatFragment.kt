/*
 * The DigitalGenius chat screen (the router shows it under the tag "DigitalGeniusChatFragment"):
 * the chat widget's view, its web view loading the DigitalGenius chat page, the progress shown until
 * the page has loaded.
 */
package app.digitalgenius

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.digitalgenius.chatwidgetsdk.ui.DGChatView

class DigitalGeniusChatFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val chatView = DGChatView(requireContext())
        chatView.webView.settings.javaScriptEnabled = true
        chatView.webView.settings.domStorageEnabled = true
        chatView.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                chatView.setProgressVisibility(false)
            }
        }
        chatView.setProgressVisibility(true)
        chatView.webView.loadUrl(CHAT_PAGE_URL)
        return chatView
    }

    private companion object {
        /** The chat page the app's chat loader downloads too (app/webview/chat/ChatHtmlLoader). */
        const val CHAT_PAGE_URL = "https://chat.digitalgenius.com/chatSDKResources/index.html"
    }
}
