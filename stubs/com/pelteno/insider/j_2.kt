/* Stand-in (Insider SDK, minified name): a callback with one step a (CoreHandler logs geofences removed). */
package com.pelteno.insider

interface j_2 {
    fun a()
}
