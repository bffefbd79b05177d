/* Bridge (Compose foundation, not a stand-in): `L.b0_2` = FlingBehavior (obfuscated-names.md). */
package L

typealias b0_2 = androidx.compose.foundation.gestures.FlingBehavior
