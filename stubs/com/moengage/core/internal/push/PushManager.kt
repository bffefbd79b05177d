/*
 * Stand-in (MoEngage core, not served): the core's hold on the push module; b is the push base
 * handler when the push module is present (none is here).
 */
package com.moengage.core.internal.push

import com.moengage.core.internal.push.base.PushBaseHandler

object PushManager {
    @JvmField
    @Volatile
    var b: PushBaseHandler? = null
}
