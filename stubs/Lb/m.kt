/*
 * Bridge (androidx.navigation, minified name): the state part of a back stack entry that the
 * decompiled NavBackStackEntryState reads: c = its arguments, j = its saved-state controller.
 */
package Lb

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

class m(private val entry: NavBackStackEntry) {
    fun c(): Bundle? = entry.arguments

    val j: m4.e_2 get() = m4.e_2(entry)
}
