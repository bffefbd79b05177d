/* Bridge (Compose foundation text, not a stand-in): `Z.c0_2` = KeyboardActionScope (R8 named foundation.text's classes alphabetically: c0_2 < d0_2 KeyboardActions < e0_2 KeyboardOptions). */
package Z

typealias c0_2 = androidx.compose.foundation.text.KeyboardActionScope
