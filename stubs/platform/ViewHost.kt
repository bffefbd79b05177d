/* Bridge (Compose ui): a view that hosts a composition (AbstractComposeView). */
package platform

typealias ViewHost = androidx.compose.ui.platform.AbstractComposeView
