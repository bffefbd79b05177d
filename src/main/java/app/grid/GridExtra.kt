/*
 * The extra block a product grid shows after its products: the editorial list's pagination
 * button. GridExtra is the editorial pagination state; GridExtraContent draws its "show more"
 * button (the theme's pagination button label, else the app's text) while the button is enabled.
 */
package app.grid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productlist.EditorialPagination
import com.dorravex.android.R
import labels.LabelWithDefaults

typealias GridExtra = EditorialPagination

@Composable
fun GridExtraContent(extra: GridExtra, onClick: (() -> Unit)?) {
    if (!extra.enablePaginationButton) return
    val button = extra.editorialPaginationTheme?.paginationButton
    LabelWithDefaults(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        text = button?.text ?: stringResource(R.string.product_list_show_more),
        theme = button,
        onClick = onClick,
    )
}
