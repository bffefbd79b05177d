/* Stand-in (Channel.io plugin SDK, not served): a row of the chat's command overlay; no member is read here. */
package io.channel.plugin.android.feature.chat.command.overlay.parameter

class CommandParameterOverlayItemViewHolder
