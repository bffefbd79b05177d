/* Bridge (Compose runtime, not a stand-in): `n0.Z_2` = MutableLongState (beside `X_2`/`Y_2`, the float/int states). */
package n0

typealias Z_2 = androidx.compose.runtime.MutableLongState
