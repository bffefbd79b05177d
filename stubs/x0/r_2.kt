/* Bridge (Compose runtime, not a stand-in): `x0.r_2` = SnapshotStateList (untyped). */
package x0

typealias r_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
