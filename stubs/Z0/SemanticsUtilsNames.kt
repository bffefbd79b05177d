/* Bridge (Compose ui platform, not a stand-in): `Z0.N_2.s(node)` = SemanticsUtils' internal SemanticsNode.isHidden. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z0

import androidx.compose.ui.semantics.isHidden
import androidx.compose.ui.semantics.SemanticsNode

object N_2 {
    @JvmStatic
    fun s(node: SemanticsNode): Boolean = node.isHidden
}
