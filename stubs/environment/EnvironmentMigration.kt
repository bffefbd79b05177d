/*
 * Stand-in (MoEngage core, not served): the environment handler; clearData drops everything stored
 * for an instance when its environment switched.
 */
package environment

import android.content.Context
import app.core.SdkInstance
import core.internal.AccountRegistry

class EnvironmentMigration(@JvmField val kind: Int) {
    fun clearData(sdkInstance: SdkInstance, context: Context) {
        AccountRegistry.getRepository(sdkInstance, context).clearData()
    }
}
