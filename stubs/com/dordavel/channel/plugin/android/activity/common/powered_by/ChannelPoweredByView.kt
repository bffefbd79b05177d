/*
 * Stand-in (Channel.io SDK, package renamed in the tree): the "powered by" label of the chat
 * screens; a is the compiled subscriber step that hands it the current channel.
 */
package com.dordavel.channel.plugin.android.activity.common.powered_by

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.channel.plugin.android.model.api.Channel

class ChannelPoweredByView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var channel: Channel? = null
        private set

    companion object {
        @JvmStatic
        fun a(view: ChannelPoweredByView, channel: Channel?) {
            view.channel = channel
        }
    }
}
