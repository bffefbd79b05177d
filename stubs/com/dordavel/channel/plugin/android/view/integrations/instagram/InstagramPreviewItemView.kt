/*
 * Stand-in (Channel.io plugin SDK, not served): InstagramPreviewItemView. An Instagram preview of a message. No Channel.io server or chat UI is
 * here; the click handler that app.kotlin.ClickActionListener calls (kind 13) takes the click and
 * changes nothing.
 */
package com.dordavel.channel.plugin.android.view.integrations.instagram

import android.view.View
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramData

class InstagramPreviewItemView {
    companion object {
        @JvmStatic
        fun a(listener: OnInstagramThumbnailClickListener, data: InstagramData, view: View?) {
        }
    }
}
