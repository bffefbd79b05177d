/* Bridge (Compose ui layout, not a stand-in): `W0.k0_2` = SubcomposeLayoutState. */
package W0

typealias k0_2 = androidx.compose.ui.layout.SubcomposeLayoutState
