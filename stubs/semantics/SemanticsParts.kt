/*
 * A semantics value written into a node's semantics (app.dispatch.ActionLambda kind 26): the value
 * is the node's content description. Written from that caller; which property it is, is a guess.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias PropertyReceiver = SemanticsPropertyReceiver

interface SemanticsValue {
    val value: String
}

object SemanticsWriter {
    @JvmStatic
    fun write(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}
