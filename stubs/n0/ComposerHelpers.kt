/* Bridge (Compose runtime, not a stand-in): Updater.set (ComposeUtils.set) under the name xh.ProductCellComposable uses. */
package n0

import androidx.compose.runtime.Composer
import runtime.ComposeUtils

object ComposerHelpers {
    @JvmStatic
    fun set(value: Any?, setter: Function2<*, *, *>, composer: Composer) = ComposeUtils.set(value, setter, composer)
}
