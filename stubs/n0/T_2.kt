/*
 * Bridge (Compose runtime, not a stand-in): `n0.T_2` is R8's merged holder of Composer.Empty and
 * the never-equal mutation policy (obfuscated-names.md); `c` = neverEqualPolicy().
 */
package n0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy

object T_2 {
    @JvmField
    val c: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
