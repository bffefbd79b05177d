/* Stand-in (Channel.io plugin SDK, not served): an Instagram post of a message; no member is read here. */
package com.dordavel.channel.plugin.android.model.rest.media.instagram

class InstagramData
