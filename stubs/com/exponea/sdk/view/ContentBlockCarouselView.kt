/*
 * Stand-in (Exponea SDK, not served): the content-block carousel view; a(blocks, view) hands it
 * the parsed blocks, which it keeps.
 */
package com.exponea.sdk.view

import android.content.Context
import android.widget.FrameLayout

class ContentBlockCarouselView(context: Context) : FrameLayout(context) {

    var blocks: List<Any?> = emptyList()

    companion object {
        @JvmStatic
        fun a(blocks: List<Any?>, view: ContentBlockCarouselView) {
            view.blocks = blocks
        }
    }
}
