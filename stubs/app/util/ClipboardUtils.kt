/*
 * Stand-in (MoEngage SDK): puts a text on the device clipboard (the in-app coupon copy).
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText("coupon code", text))
}
