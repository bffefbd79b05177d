/* Bridge (Compose foundation, not a stand-in): `S.k_2` = LazyGridItemScope (foundation.lazy.grid, R8's `S` package). */
package S

typealias k_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
