/*
 * Renders a full-width product page label that reports clicks as ModuleType.VAddToCart. A passed
 * theme is used as given. Without one, a black default theme is built only when the page has an
 * options selector or a product relations module. Otherwise nothing is drawn. The label text and
 * an empty padding are then filled in from defaults.
 */
package app.ui.productcell

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import com.dorravex.model.config.ModuleType
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import labels.LabelWithDefaults
import app.productpage.PdpState

@Composable
fun AddToButton(
    state: PdpState,
    existingModuleTypes: ArrayList<ModuleType>,
    theme: LabelTheme?,
    onAddToButtonClick: (ModuleType) -> Unit,
) {
    // Without a theme, a default button is only shown when the page has option or relation modules
    val buttonTheme: LabelTheme? =
        theme
            ?: if (existingModuleTypes.contains(ModuleType.VOptionsSelector) ||
                existingModuleTypes.contains(ModuleType.VProductRelations)
            ) {
                // Default theme: centred white text of size 14 on black, a fixed size of 40, and
                // 20 pixels of top and bottom padding.
                LabelTheme(
                    textAlignment = LabelAlignment.Center,
                    textStyle = VennTextStyle(
                        fontStyle = "medium",
                        fontSize = 14,
                        textColor = "#FFFFFF",
                    ),
                    backgroundColor = "#000000",
                    size = FixedSize(40F),
                    padding = Padding(
                        top = 20,
                        bottom = 20,
                    ),
                )
            } else null
    // A theme's own text always wins. Without one, the string resource depends on whether a
    // variation is selected.
    val text =
        when (state.userPageInputData.selectedVariation != null) {
            true -> buttonTheme?.text ?: stringResource(id = R.string.app_pdp_add_button)
            false -> buttonTheme?.text ?: stringResource(id = R.string.app_pdp_add_to)
        }
    buttonTheme?.let {
        // The click reports VAddToCart whatever modules the page has.
        LabelWithDefaults(
            modifier = Modifier.fillMaxWidth(1f),
            text = text,
            theme =
                buttonTheme.copy(
                    padding =
                        when (buttonTheme.padding != Padding.empty){
                            true -> buttonTheme.padding
                            // Only a padding equal to Padding.empty is replaced, by 10 pixels on
                            // the left and right.
                            false -> Padding(left = 10, right = 10)
                        }
                ),
            onClick = { onAddToButtonClick(ModuleType.VAddToCart) },
        )
    }
}
