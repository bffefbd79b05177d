/*
 * Stand-in (DigitalGenius chat widget SDK, no registry serves it): the web view the chat widget
 * runs in; the app gives it its client, download listener and keyboard handling. e says whether
 * the widget has loaded (the member name the app uses).
 */
package com.digitalgenius.chatwidgetsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class DGChatWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    @JvmField
    var e: Boolean = false

    /** Told when the widget page could not be set up (the web view's listener). */
    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun onChatInitialisedError()
    }
}
