/*
 * Stand-in for the Channel.io plugin SDK (package renamed in the tree; no registry serves it):
 * keeps the application context, the boot config and whether the chat button is shown. The
 * messenger itself is not rebuilt.
 */
package com.dordavel.channel.plugin.android

import android.app.Application
import android.content.Context
import com.dordavel.channel.plugin.android.open.config.BootConfig

object ChannelIO {

    private var appContext: Context? = null

    var bootConfig: BootConfig? = null
        private set

    var isChannelButtonShown: Boolean = false
        private set

    @JvmStatic
    fun initialize(application: Application) {
        appContext = application.applicationContext
    }

    @JvmStatic
    fun getAppContext(): Context? = appContext

    @JvmStatic
    fun boot(config: BootConfig) {
        bootConfig = config
    }

    @JvmStatic
    fun showChannelButton() {
        isChannelButtonShown = bootConfig != null
    }
}
