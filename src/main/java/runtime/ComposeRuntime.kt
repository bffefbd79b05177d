/* Runtime steps under the names the decompiled app.internal lambdas use: the restart flags (updateChangedFlags) and Updater.set (ComposeUtils). */
package runtime

import androidx.compose.runtime.Composer

object ComposeRuntime {
    @JvmStatic
    fun mergeFlags(flags: Int): Int = ComposeUtils.updateChangedFlags(flags)

    @JvmStatic
    fun updateNode(value: Any?, setter: Function2<*, *, *>, composer: Composer) = ComposeUtils.set(value, setter, composer)
}
