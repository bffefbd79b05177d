/*
 * The product cell's metafield tags in one row (ProductDetails' bottom row): each tag with a value
 * as a label in the cell theme's metafield tag style, with the theme's separator (a thin bar in its
 * colour and width) between one tag and the next; a tag without a value shows nothing.
 */
package app.productcell5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.helpers2.UiHelpers
import com.dorravex.model.shared.product.MetaFieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import labels.LabelWithDefaults

@Composable
fun MetafieldTagsContent(tags: List<MetaFieldTags>, theme: ProductCellTheme) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        tags.forEachIndexed { index, tag ->
            val value = tag.value ?: return@forEachIndexed
            LabelWithDefaults(modifier = Modifier.wrapContentWidth(), text = value, theme = theme.metafieldTags?.theme)
            val separator = theme.metafieldTags?.separatorTheme
            if (index < tags.indexOfLast { it.value != null } && separator != null) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 5.dp)
                        .height(14.dp)
                        .width(separator.width.dp)
                        .background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, separator.color)))
                )
            }
        }
    }
}
