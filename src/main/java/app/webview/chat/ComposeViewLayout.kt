/*
 * KeyboardLayoutListener kind 1 is the Compose view's own global layout listener: after a layout
 * pass it refreshes the view's position cache and tells the composition about moved content
 * (AndroidComposeView.updatePositionCacheAndDispatch, private to the library, called by reflection).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webview.chat

import androidx.compose.ui.platform.AndroidComposeView
import privateaccess.declaredMethod

internal fun AndroidComposeView.N() {
    val method = declaredMethod(AndroidComposeView::class.java, "updatePositionCacheAndDispatch")
    method.invoke(this)
}
