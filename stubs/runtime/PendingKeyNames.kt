/*
 * Bridge (Compose runtime internals, not a stand-in): the names SwitchedLambda's kinds 7 and 8 use.
 * Kind 7 is the key map of a pending group's keys (Composer's `Pending`: its key infos, a key info's
 * key and object key, the joined key of both). Kind 8 is the Recomposer's frame clock callback: its
 * state lock, its pending frame awaiter (`deriveStateLocked`), its state flow and close cause, all
 * private to Recomposer and read by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package runtime

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import privateaccess.declaredField
import privateaccess.declaredMethod

typealias PendingKeys = androidx.compose.runtime.Pending
typealias KeyEntry = androidx.compose.runtime.KeyInfo
typealias CompositeKey = androidx.compose.runtime.JoinedKey
typealias FrameScheduler = Recomposer
typealias LoopState = Recomposer.State

private fun recomposerField(name: String) =
    declaredField(Recomposer::class.java, name)

private val deriveStateLockedMethod by lazy {
    declaredMethod(Recomposer::class.java, "deriveStateLocked")
}

/** The Recomposer's state lock. */
val Recomposer.lock: Any get() = recomposerField("stateLock").get(this)!!

/** The frame awaiter to resume, if any; call with [lock] held. */
fun Recomposer.takeFrameAwaiter(): CancellableContinuation<Unit>? =
    @Suppress("UNCHECKED_CAST") (deriveStateLockedMethod.invoke(this) as CancellableContinuation<Unit>?)

/** The Recomposer's own state flow. */
@Suppress("UNCHECKED_CAST")
val Recomposer.stateFlow: MutableStateFlow<Recomposer.State> get() = recomposerField("_state").get(this) as MutableStateFlow<Recomposer.State>

/** Why the Recomposer was closed, if it was. */
val Recomposer.closeCause: Throwable? get() = recomposerField("closeCause").get(this) as Throwable?
