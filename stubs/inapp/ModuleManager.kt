/*
 * Stand-in (MoEngage SDK): initialises the SDK's optional modules once per process. The modules
 * themselves are not rebuilt; it records that initialisation ran with the application context.
 */
package inapp

import android.content.Context

class ModuleManager(@Suppress("UNUSED_PARAMETER") marker: Int) {

    @Volatile
    var context: Context? = null
        private set

    fun initialiseModules(context: Context) {
        synchronized(this) {
            if (this.context == null) this.context = context.applicationContext
        }
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: ModuleManager? = null
    }
}
