/* Bridge names (androidx.navigation, minified): NavBackStackEntry f = id, h = its state part (Lb.m). */
package U3

import androidx.navigation.NavBackStackEntry

val NavBackStackEntry.f: String get() = id

val NavBackStackEntry.h: Lb.m get() = Lb.m(this)
