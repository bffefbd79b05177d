/*
 * Stand-in (DigitalGenius chat widget SDK, no registry serves it): the chat widget's view, a frame
 * that holds the widget's web view.
 */
package com.digitalgenius.chatwidgetsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class DGChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val webView = DGChatWebView(context)

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
