/*
 * Holds the swipe-to-reveal flags and end actions; the overridden toString prints all three fields
 * under a prefixed label.
 */
package app.compose.screens

import androidx.compose.runtime.internal.ComposableLambda

data class SwipeToRevealOptions(
    val enabled: Boolean,
    val actionUsed: Boolean,
    val endActions: ComposableLambda,
) {
    override fun toString(): String =
        "AcmeSwipeToRevealOptions(enabled=$enabled, actionUsed=$actionUsed, endActions=$endActions)"
}
