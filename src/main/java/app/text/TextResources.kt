/* A string resource read in the caller's composer (the picker sheet's accessibility labels, app.chat.WalletContentLambda). */
package app.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object TextResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun string(composer: Composer, id: Int): String {
        val content: @Composable () -> String = { stringResource(id) }
        return (content as Any as Function2<Composer, Int, String>).invoke(composer, 0)
    }
}
