/*
 * Bridge (androidx.core.view, not a stand-in): `f2.u_2` = OnApplyWindowInsetsListener (as
 * ChatActivityListeners' @Override comment names it) and `f2.z0_2` = WindowInsetsCompat.
 */
package f2

typealias u_2 = androidx.core.view.OnApplyWindowInsetsListener

typealias z0_2 = androidx.core.view.WindowInsetsCompat
