/*
 * Stand-in (MoEngage core, not served): the core's hold on the push-amp module; handler is set
 * when the module is present (none is here).
 */
package pushamp

import com.moengage.core.internal.push.pushamp.PushAmpHandler

object PushAmpModule {
    @JvmField
    @Volatile
    var handler: PushAmpHandler? = null
}
