/* Bridge (Compose ui unit, minified names; obfuscated-names.md): `w1.c_2` = Density, `w1.m` = LayoutDirection. */
package w1

typealias c_2 = androidx.compose.ui.unit.Density

typealias m = androidx.compose.ui.unit.LayoutDirection

/* `w1.f_2` = Dp (boxed), obfuscated-names.md. */
typealias f_2 = androidx.compose.ui.unit.Dp
