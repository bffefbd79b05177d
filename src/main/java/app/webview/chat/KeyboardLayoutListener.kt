@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Reacts to each global layout pass for one target, chosen by kind. Kind 0 lifts a WebView by the
 * height the window hides. Kinds 1 to 3 hand the pass to a method of the target. Any other kind
 * tells a handler whether the keyboard is open.
 */
package app.webview.chat

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidComposeView
import app.startup.MainActivityHandler
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import keyboard.ConsentManager
import io.channel.plugin.android.feature.chat.provider.keyboard.KeyboardHeightProviderLegacy

class KeyboardLayoutListener(private val target: Any, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val view = target as WebView
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                // For a 2000 px view with a 1200 px visible frame, off is 800 and the view is
                // lifted by 800 px; otherwise it drops back to 0.
                val off = view.height - rect.height()
                view.translationY = if (off > 0) (-off).toFloat() else 0f
            }

            1 -> (target as AndroidComposeView).N()
            2 -> ChatActivity.L(target as ChatActivity)
            3 -> KeyboardHeightProviderLegacy.b(target as KeyboardHeightProviderLegacy)
            else -> {
                val cm = target as ConsentManager
                val rect = Rect()
                val dv = cm.view as View
                dv.getWindowVisibleDisplayFrame(rect)
                val h = dv.height
                // the keyboard counts as open when more than 15% of the view is covered
                val isOpen = (h - rect.bottom) > h * 0.15
                (cm.handler as MainActivityHandler).invoke(isOpen)
            }
        }
    }
}
