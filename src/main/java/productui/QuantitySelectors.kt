/*
 * One option of a quantity selector in the call form of app.compose.lambdas.ComposeLambda2 (case 20),
 * which holds the Composer: the option's title in the given label theme; a tap hands the option's
 * quantity to onSelect.
 */
package productui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.vlayout.VQuantitySelectorOption
import labels.LabelWithDefaults

object QuantitySelectors {
    @Suppress("UNCHECKED_CAST")
    fun QuantitySelectorOptionItem(
        option: VQuantitySelectorOption,
        theme: LabelTheme,
        onSelect: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            LabelWithDefaults(
                modifier = Modifier.fillMaxWidth(),
                text = option.title,
                theme = theme,
                onClick = { onSelect(option.quantity) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
