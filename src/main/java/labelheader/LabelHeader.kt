/*
 * The label header that product.cell's ProductListContent (variant 9) renders: a row of the leading
 * slot, the header content (a tap hands the label theme to the callback) and the trailing slot,
 * whose tap dismisses. Written from that caller (guess).
 */
@file:JvmName("LabelHeaderKt")

package labelheader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme

@Composable
fun LabelHeader(
    modifier: Modifier,
    content: ComposableLambda,
    labelTheme: LabelTheme?,
    leading: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    onDismiss: () -> Unit,
    onClick: (Any?) -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        leading()
        Box(Modifier.weight(1f).clickable { onClick(labelTheme) }) { content.invoke(currentComposer, 0) }
        Box(Modifier.clickable(onClick = onDismiss)) { trailing() }
    }
}
