/* Bridge (Compose ui geometry, minified name; obfuscated-names.md): `F0.b_2` = Offset, `a` its packed value. */
package F0

import androidx.compose.ui.geometry.Offset

typealias b_2 = Offset

val Offset.a: Long get() = packedValue
