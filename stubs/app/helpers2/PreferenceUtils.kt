/*
 * Stand-in (MoEngage SDK): opens one of the SDK's SharedPreferences files by name.
 */
package app.helpers2

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtils {
    @JvmStatic
    fun getNamedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
