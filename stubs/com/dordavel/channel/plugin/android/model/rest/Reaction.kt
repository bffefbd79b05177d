/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): a reaction on a message (its emoji
 * key and how many gave it).
 */
package com.dordavel.channel.plugin.android.model.rest

class Reaction(val emojiName: String? = null, val count: Int = 0)
