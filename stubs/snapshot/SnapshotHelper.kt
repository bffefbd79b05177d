/* Bridge (Compose runtime): `SnapshotHelper.invalidate(scope)` = RecomposeScope.invalidate() (SwitchedLambda kind 0). */
package snapshot

import androidx.compose.runtime.RecomposeScope

object SnapshotHelper {
    @JvmStatic
    fun invalidate(scope: RecomposeScope) = scope.invalidate()
}
