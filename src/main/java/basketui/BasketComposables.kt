/*
 * Basket pieces in the call form of app.compose.lambdas.ComposeLambda2 (cases 10 and 25), which holds
 * the Composer. BasketHeader: the basket's title row with a close button (onAction is taken as the
 * caller hands it and not read); ItemGrid: the given items in two columns, a tapped item handed to onClick.
 */
package basketui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.theme.basket.BasketTheme

object BasketComposables {
    @Suppress("UNCHECKED_CAST")
    fun BasketHeader(theme: BasketTheme, onAction: (Any?) -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(R.string.basket_tab_title))
                TextButton(onClick = onClose) { Text(stringResource(android.R.string.cancel)) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun ItemGrid(items: ArrayList<*>, modifier: Modifier, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier = modifier.fillMaxWidth()) {
                items.chunked(2).forEach { row ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        row.forEach { item ->
                            Text(
                                text = item.toString(),
                                modifier = Modifier.weight(1f).clickable { onClick(item) }.padding(8.dp),
                            )
                        }
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
