/* Bridge (Compose foundation, not a stand-in): `L.E0_2` = ScrollScope (the scope a fling's approach animation scrolls in). */
package L

typealias E0_2 = androidx.compose.foundation.gestures.ScrollScope
