/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): i is the mapping step of the
 * Instagram preview, a post to its permalink.
 */
package com.dordavel.channel.plugin.android.view.integrations.instagram

import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity

object InstagramView {
    @JvmStatic
    fun i(media: InstagramMediaEntity?): Any? = media?.permalink
}
