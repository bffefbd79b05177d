/*
 * The content of a dropdown menu row (app.compose.screens.DropdownMenuContent, kind 17): the item's
 * text (the theme is kept, not applied: our plainest form). Written from that one
 * caller; setExpanded is kept as it passes it (closing the menu is the menu owner's business).
 */
package selector

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.compose.screens.composeIn
import com.dorravex.model.theme.base.DropdownTheme

class SelectorItemContent(
    val setExpanded: (Boolean) -> Unit,
    private val item: String,
    private val theme: DropdownTheme,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeIn(composer) {
        Text(item)
    }
}
