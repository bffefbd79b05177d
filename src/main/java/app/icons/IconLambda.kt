/*
 * The picker's search field placeholder (app.chat.WalletContentLambda kind 0, kind 2 only): a
 * search icon at the list's icon size. What the original drew is not in the tree; the icon is
 * our reading of the field.
 */
package app.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.internal.CollectionConfig

class IconLambda(private val config: CollectionConfig, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Icon(Icons.Filled.Search, contentDescription = null, modifier = Modifier.size(config.iconSize))
        }
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
