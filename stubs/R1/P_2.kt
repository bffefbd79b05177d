/*
 * Bridge (androidx.core, not a stand-in): `R1.P_2` = androidx.core.app.Person; `P_2()` is an empty
 * Person from its public Builder, whose fields the callers then set (stubs/app/delegate/ShortcutFieldNames.kt).
 */
package R1

import androidx.core.app.Person

typealias P_2 = Person

fun P_2(): Person = Person.Builder().build()
