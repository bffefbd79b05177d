/* Bridge (Compose runtime, not a stand-in): `n0.i0` = a MutableState of any type (the snapshot state class R8 named). */
package n0

typealias i0 = androidx.compose.runtime.MutableState<*>
