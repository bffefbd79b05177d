@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.actions

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import app.pinning.PinnableItem
import kotlin.jvm.internal.Ref

/**
 * Kind 14: read while observed, stores the focused node's current pinnable container (null when
 * none is provided) in the reference.
 */
internal class CaptureLambda(private val kind: Int, private val ref: Ref.ObjectRef<PinnableItem?>, private val node: FocusableNode) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> ref.element = node.currentValueOf(LocalPinnableContainer)?.let { PinnableItem(it) }
        }
    }
}
