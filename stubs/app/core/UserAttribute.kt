/*
 * Stand-in (MoEngage SDK): a user attribute as stored and synced: name, value as text and type.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class UserAttribute(val name: String, val value: String, val type: String = "GENERAL")
