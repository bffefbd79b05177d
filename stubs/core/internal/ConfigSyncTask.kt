/*
 * Stand-in (MoEngage SDK): the config sync job. There is no MoEngage server here, so a sync keeps
 * the default config and records when it ran.
 */
package core.internal

import android.content.Context

class ConfigSyncTask(private val context: Context, private val controller: CoreController) : Runnable {

    override fun run() {
        AccountRegistry.getRepository(controller.sdkInstance, context).storage.dataStore.preferences
            .putLong("last_config_sync_time", System.currentTimeMillis())
    }
}
