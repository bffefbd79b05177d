/*
 * Stand-in (Channel.io plugin SDK, not served): the lounge's media error card. `b(view, language)`
 * is the SDK's language observer of the card (its texts follow the chosen language); the stand-in
 * card has no texts, so it changes nothing.
 */
package com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media

import com.dordavel.channel.plugin.android.open.option.Language

class LoungeMediaErrorCardView {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun b(view: LoungeMediaErrorCardView?, language: Language?) {
        }
    }
}
