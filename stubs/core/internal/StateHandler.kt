/*
 * Stand-in (MoEngage SDK): holds an instance's SDK state in memory.
 */
package core.internal

import android.content.Context
import app.core.SdkInstance

class StateHandler(val sdkInstance: SdkInstance, val context: Context) {
    @Volatile
    var state: Any? = null
}
