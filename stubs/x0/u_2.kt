/* Bridge (Compose runtime snapshots, minified name): `x0.u_2` = SnapshotStateList (untyped), the reorderable list's items. */
package x0

typealias u_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
