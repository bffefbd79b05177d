/* Bridge (Kotlin, not a stand-in): `Vn.g_2` = kotlin.Function, any function. */
package Vn

typealias g_2 = kotlin.Function<*>
