/*
 * A product image's corner tag: the configured "new in" tag (InfoConfig.newInCornerTag, the
 * product tag that marks new products), drawn as a small dark label on products that carry it
 * (ProductState.isNew); nothing for other products. The tag's place comes from the caller's
 * modifier (its alignment in the cell's box).
 */
package app.product.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.locals.LocalConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag

@Composable
fun ProductCornerTag(modifier: Modifier = Modifier, tag: CornerTag, state: ProductState) {
    val label = LocalConfig.current.infoConfig.newInCornerTag
    if (state.isNew && !label.isNullOrBlank()) {
        BasicText(
            text = label,
            modifier = modifier.padding(4.dp).background(Color.Black).padding(horizontal = 6.dp, vertical = 2.dp),
            style = TextStyle(color = Color.White, fontSize = 11.sp),
        )
    }
}
