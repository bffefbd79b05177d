/*
 * Stand-in (Channel.io plugin SDK, not served): TranslationView. a is the click handler of the translation toggle that the
 * decompiled click listener app.basket3.ViewClickListener calls (kind 8); with no Channel.io screens here
 * there is nothing to act on, so it changes nothing.
 */
package io.channel.plugin.android.feature.chat.view

import android.view.View

class TranslationView {
    companion object {
        @JvmStatic
        fun a(translation: TranslationView, view: View) {
        }
    }
}
