/*
 * Stand-in (DigitalGenius chat widget SDK, no registry serves it): the chat widget's view, a frame
 * that holds the widget's web view and a progress bar, and keeps the listeners and the file
 * picker the host gives it.
 */
package com.digitalgenius.chatwidgetsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

class DGChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    val webView = DGChatWebView(context)
    private val progress = ProgressBar(context)

    var progressListener: Any? = null
        private set
    var chatWidgetListener: Any? = null
        private set
    var filePickerLauncher: Any? = null
        private set

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setProgressVisibility(visible: Boolean) {
        progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setProgressListener(listener: Any?) {
        progressListener = listener
    }

    fun setChatWidgetListener(listener: Any?) {
        chatWidgetListener = listener
    }

    fun setFilePickerLauncher(launcher: Any?) {
        filePickerLauncher = launcher
    }
}
