/*
 * Remembers a layout node's composite key hash and writes it to the node through its setter, the
 * step the decompiled inline layouts of app/helpers/AppHelpers.kt take when the hash is new.
 */
package layoututil

import androidx.compose.runtime.Composer
import runtime.ComposeUtils

object KeyHashUpdater {
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        ComposeUtils.updateKeyHash(hash, composer, value, setter)
    }
}
