/*
 * Turns a download started in the chat WebView into a DownloadManager request. The file is saved
 * in the public Downloads directory under the URL's last path segment, a notification appears on
 * completion, and a toast is shown.
 */
package app.webview.chat

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.digitalgenius.chatwidgetsdk.ui.DGChatWebView
import android.webkit.DownloadListener

class WebViewDownloadListener(private val webView: DGChatWebView) :
    DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        val webView = this.webView
        // Null or empty URLs are dropped before any request is built.
        if (url == null || url.isEmpty()) return
        val uri = Uri.parse(url)
        if (uri.scheme != "http" && uri.scheme != "https") return
        val fileName = uri.lastPathSegment?.substringAfterLast('/')
            ?.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "download"
        val request = DownloadManager.Request(Uri.parse(url))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS, fileName
        )
        val downloadManager =
            webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        downloadManager?.enqueue(request)
        Toast.makeText(
            webView.context, "Downloading...", Toast.LENGTH_LONG
        ).show()
    }
}
