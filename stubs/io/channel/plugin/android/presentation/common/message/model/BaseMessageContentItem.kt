/* Stand-in (Channel.io plugin SDK, not served): a message's content item; no member is read here. */
package io.channel.plugin.android.presentation.common.message.model

class BaseMessageContentItem
