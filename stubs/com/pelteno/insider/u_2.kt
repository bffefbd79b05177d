/* Stand-in (Insider SDK, minified u_2): the SDK's shared preferences of the given name. */
package com.pelteno.insider

import android.content.Context
import android.content.SharedPreferences

object u_2 {
    @JvmStatic
    fun c(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
