/*
 * Stand-in (ChannelIO SDK, not served): the SDK's text helper the decompiled callback group
 * app.shop.productgrid.ProductGridCallbacks calls (kind 26): HTML text as styled text.
 */
package com.dordavel.channel.plugin.android.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

object Utils {
    @JvmStatic
    fun getHtmlFormattedText(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
