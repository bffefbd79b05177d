/*
 * Stand-in (Channel.io plugin SDK): a response that updates the plugin's stores once it is parsed.
 */
package com.dordavel.channel.plugin.android.model.repo

interface BaseRepo {
    fun update()
}
