/*
 * Stand-in (Insider SDK, minified name kept as its callers write it): the SDK's settings read by
 * its logging: b the partner name Insider was started with, f whether log lines are printed (off
 * until the app turns it on).
 */
package com.pelteno.insider

object E_2 {
    @JvmField
    var f: Boolean = false

    @JvmField
    var b: String? = null
}
