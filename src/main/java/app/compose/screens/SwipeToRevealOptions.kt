/*
 * Holds the swipe-to-reveal flags and end actions; the overridden toString prints all three fields
 * under a prefixed label.
 */
package app.compose.screens

import v0.c_2

data class SwipeToRevealOptions(
    val enabled: Boolean,
    val actionUsed: Boolean,
    val endActions: c_2,
) {
    override fun toString(): String =
        "AcmeSwipeToRevealOptions(enabled=$enabled, actionUsed=$actionUsed, endActions=$endActions)"
}
