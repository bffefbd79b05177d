/* Bridge (Compose UI, not a stand-in): the node's composite key hash update (ComposeUtils.updateKeyHash) under the name xh.ProductCellComposable uses. */
package A0

import androidx.compose.runtime.Composer
import runtime.ComposeUtils

object ComposeNodes {
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposeUtils.updateKeyHash(hash, composer, value, setter)
}
