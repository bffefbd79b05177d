/* Stand-in (Channel.io plugin SDK, not served): the state of the SDK's chat socket. */
package com.dordavel.channel.plugin.android.enumerate

enum class SocketStatus
