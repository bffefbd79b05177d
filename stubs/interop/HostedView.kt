/* Bridge (Compose ui): the view holder of an AndroidView in a compose view. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package interop

typealias HostedView = androidx.compose.ui.viewinterop.AndroidViewHolder
