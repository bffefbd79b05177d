/*
 * Stand-in (MoEngage SDK code that R8 placed under this package and name): v is the SDK's
 * permission-granted step (it would report the granted state for the payload in extras); the
 * stand-in SDK sends nothing, so it takes the call and changes nothing.
 */
package androidx.datastore.preferences.protobuf

import android.content.Context
import android.os.Bundle

object m0_2 {
    @JvmStatic
    fun v(context: Context, extras: Bundle?) {
    }

    /**
     * Not MoEngage: the loyalty barcode card's label formatter (app code R8 merged here): the label's
     * text with its "%@" placeholder filled with the value (the points, the loyalty id).
     */
    @JvmStatic
    fun E(template: String, value: kotlin.Any?): String = template.replace("%@", value.toString())
}
