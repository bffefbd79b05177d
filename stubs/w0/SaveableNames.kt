/* Bridge (Compose runtime-saveable, not a stand-in): `w0.j_2` = SaveableStateRegistry, `w0.c_2` = SaveableStateHolder. */
package w0

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
