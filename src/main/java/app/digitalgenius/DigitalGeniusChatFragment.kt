/*
 * The DigitalGenius chat screen (the router shows it under the tag "DigitalGeniusChatFragment"):
 * the chat widget's view, its web view loading the DigitalGenius chat page, the progress shown until
 * the page has loaded. The page's address is a setting (see CHAT_PAGE_PATH).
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
import com.dorravex.android.R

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
        chatView.webView.loadUrl(getString(R.string.digital_genius_base_url) + CHAT_PAGE_PATH)
        return chatView
    }

    private companion object {
        /**
         * The chat page (the one app/webview/chat/ChatHtmlLoader downloads), under the chat
         * service's address, a setting (digital_genius_base_url) that points at this machine's
         * stand-in.
         */
        const val CHAT_PAGE_PATH = "chatSDKResources/index.html"
    }
}
