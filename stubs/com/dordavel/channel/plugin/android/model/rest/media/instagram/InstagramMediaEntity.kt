/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): an Instagram post shown in a chat
 * (its permalink).
 */
package com.dordavel.channel.plugin.android.model.rest.media.instagram

class InstagramMediaEntity(val permalink: String? = null)
