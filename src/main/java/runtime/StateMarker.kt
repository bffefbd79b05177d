/*
 * The snapshot mutation policy that derived states of app/helpers/AppHelpers.kt use
 * (structural equality), and runtime.State, the Compose State type under that name.
 */
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias State<T> = androidx.compose.runtime.State<T>

object StateMarker {
    @JvmField val structuralPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
