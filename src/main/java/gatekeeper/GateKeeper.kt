/*
 * Immutable pair of a name and a boolean value.
 */
package gatekeeper

internal data class GateKeeper(
    val name: String,
    val value: Boolean
)
