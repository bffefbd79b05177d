/*
 * Bridge (androidx.core, not a stand-in): `T1.a_2` = ShortcutInfoCompat. Its no-argument
 * constructor is package-private (ShortcutInfoCompat.Builder fills it), so `a_2()` makes one by
 * reflection; the fields the callers set are in stubs/app/delegate/ShortcutFieldNames.kt.
 */
package T1

import androidx.core.content.pm.ShortcutInfoCompat
import privateaccess.declaredConstructor

typealias a_2 = ShortcutInfoCompat

// The unused defaulted parameter keeps this apart from the hidden no-argument constructor.
fun a_2(@Suppress("UNUSED_PARAMETER") unused: Unit = Unit): ShortcutInfoCompat =
    declaredConstructor(ShortcutInfoCompat::class.java).newInstance()
