/* Compose's focus interactions under the names the tree uses. */
package app.interaction

typealias FocusedInteraction = androidx.compose.foundation.interaction.FocusInteraction.Focus

typealias UnfocusedInteraction = androidx.compose.foundation.interaction.FocusInteraction.Unfocus
