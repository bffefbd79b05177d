/*
 * Stand-in (Channel.io plugin SDK, package renamed in the tree): f is the mapping step of the
 * reactions dialog's list, a reaction to its emoji key.
 */
package com.dordavel.channel.plugin.android.activity.chat.dialog

import com.dordavel.channel.plugin.android.model.rest.Reaction

object ReactionsDialog {
    @JvmStatic
    fun f(reaction: Reaction?): Any? = reaction?.emojiName
}
