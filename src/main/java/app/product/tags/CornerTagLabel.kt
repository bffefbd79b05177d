/*
 * The corner tag's label itself, without the product check of ProductCornerTag: the configured
 * "new in" tag (InfoConfig.newInCornerTag) as a small dark label placed by the caller's modifier;
 * nothing when none is configured. ComposeDispatchLambda case 5 draws it through
 * app.core3.ProductCellUtils.CornerTagContent.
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
import com.dorravex.model.theme.product.CornerTag

@Composable
fun CornerTagLabel(modifier: Modifier = Modifier, tag: CornerTag) {
    val label = LocalConfig.current.infoConfig.newInCornerTag
    if (!label.isNullOrBlank()) {
        BasicText(
            text = label,
            modifier = modifier.padding(4.dp).background(Color.Black).padding(horizontal = 6.dp, vertical = 2.dp),
            style = TextStyle(color = Color.White, fontSize = 11.sp),
        )
    }
}
