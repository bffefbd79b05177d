/* Compose's focus state, its implementation enum and the focus direction under the names the tree uses. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

internal typealias FocusStatus = androidx.compose.ui.focus.FocusStateImpl

internal typealias FocusStatusImpl = androidx.compose.ui.focus.FocusStateImpl

typealias ComposeEvent = androidx.compose.ui.focus.FocusDirection
