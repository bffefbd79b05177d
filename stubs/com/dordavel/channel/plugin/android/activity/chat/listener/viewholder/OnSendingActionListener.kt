/* Stand-in (Channel.io plugin SDK, not served): the listener of a sending message's actions; no member is called here. */
package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

interface OnSendingActionListener
