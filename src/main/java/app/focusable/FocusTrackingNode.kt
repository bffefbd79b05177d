/* Compose foundation's focusable modifier node and the bring-into-view it starts on gaining focus. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.focusable

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal typealias FocusTrackingNode = androidx.compose.foundation.FocusableNode

/** The coroutine block that brings [node] into view (its whole bounds), as the focused node does. */
@Suppress("UNUSED_PARAMETER")
fun BringIntoViewTask(node: DelegatableNode, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    node.bringIntoView()
}
