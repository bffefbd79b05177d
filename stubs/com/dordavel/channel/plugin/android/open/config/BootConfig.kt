/*
 * Stand-in (Channel.io plugin SDK): how the messenger is booted: the plugin key.
 */
package com.dordavel.channel.plugin.android.open.config

class BootConfig private constructor(val pluginKey: String) {
    companion object {
        @JvmStatic
        fun create(pluginKey: String): BootConfig = BootConfig(pluginKey)
    }
}
