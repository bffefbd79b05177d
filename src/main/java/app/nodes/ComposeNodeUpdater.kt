/*
 * Writes a layout node's composite key hash when it is inserted or the hash changed
 * (composehash.KeyHashes), under the name the decompiled image showcase calls.
 */
package app.nodes

import androidx.compose.runtime.Composer
import composehash.KeyHashes

object ComposeNodeUpdater {
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        KeyHashes.update(hash, composer, value, setter)
    }
}
