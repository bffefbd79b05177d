/*
 * Bridge (an R8 outline of Compose runtime calls, not a stand-in): `u3_2.e(value, policy, composer)`
 * = mutableStateOf(value, policy) stored in the composer's current slot (the body of
 * remember { mutableStateOf(value, policy) } on first composition).
 */
package app.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object u3_2 {
    @JvmStatic
    fun e(value: Any?, policy: SnapshotMutationPolicy<Any?>, composer: Composer): MutableState<Any?> =
        mutableStateOf(value, policy).also { composer.updateRememberedValue(it) }
}
