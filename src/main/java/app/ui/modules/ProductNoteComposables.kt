/*
 * Renders a product note input for products with monogram rules. MonogramNoteSection reads the
 * module's VProductNote attributes and turns them into a text field theme and a title label theme,
 * filling in defaults for any missing values. It then passes both themes, the hint and the
 * product's character limit to NoteTextField. NoteTextField shows the title above the field and
 * sends each edit straight to the caller's callback.
 */
@file:JvmName("ProductNoteComposables")

package app.ui.modules

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.vlayout.VProductNote
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import labels.LabelWithDefaults as CallbackText
import textfield.CallbackTextField

/**
 * Title label stacked above a themed text field limited to [maxCharacters].
 */
@Composable
fun NoteTextField(
    modifier: Modifier,
    theme: TextFieldTheme,
    onValueChange: (String) -> Unit,
    hint: String?,
    titleTheme: LabelTheme?,
    maxCharacters: Int
) {
    Column(modifier) {
        CallbackText(
            text = titleTheme?.text ?: "",
            theme = titleTheme
        )
        // No note text is stored here; every edit goes out through onValueChange, and input stops
        // at maxCharacters.
        CallbackTextField(
            value = "",
            hint = hint,
            theme = theme,
            maxLength = maxCharacters,
            onValueChange = onValueChange
        )
    }
}

/**
 * Product note field, shown only when the product has monogram rules.
 * Text field and title styling come from the [VProductNote] attributes of the module.
 */
@Composable
fun MonogramNoteSection(
    moduleConfig: ModuleConfig,
    productState: ProductState?,
    onProductNoteUpdated: (String) -> Unit
) {
    // The module's attributes must be a VProductNote; any other type makes this cast throw
    // ClassCastException.
    val note = moduleConfig.newAttributes as VProductNote
    val monogramRules = productState?.product?.monogramRules
    // If the product state, its product or its monogram rules are null, nothing is composed.
    if (monogramRules != null) {
        Box(Modifier.padding(note.padding.dp)) {
            // Missing attributes fall back to size 12, black text, radius 0 and width 0; a missing
            // background colour stays null.
            val fieldTheme = TextFieldTheme(
                backgroundColor = note.backgroundColor?.color,
                textStyle = VennTextStyle(
                    "normal",
                    note.fontSize ?: 12,
                    note.fontColor?.color ?: "#000000",
                    false,
                    null,
                    1.0f,
                    null,
                    null
                ),
                padding = Padding.empty,
                borderStyle = BorderStyle(
                    cornerRadius = note.borderRadius ?: 0,
                    color = note.borderColor?.color ?: "#00FFFFFF",
                    width = note.borderWidth?.toInt() ?: 0
                )
            )
            // The title uses the note's titleText, starts at the leading edge, and falls back to
            // the "regular" font type at size 12 in black.
            val titleTheme = LabelTheme(
                note.titleText,
                LabelAlignment.Start,
                VennTextStyle(
                    note.titleFontType ?: "regular",
                    note.titleFontSize ?: 12,
                    note.titleFontColor?.color ?: "#000000",
                    false,
                    null,
                    1.0f,
                    null,
                    null
                ),
                Padding.empty,
                BorderStyle.empty,
                "#00FFFFFF",
                null
            )
            // The field height defaults to 120 dp. If maxCharacters is null, Int.MAX_VALUE is
            // used, so the length is effectively unlimited.
            NoteTextField(
                Modifier.height((moduleConfig.height ?: 120).dp),
                TextFieldTheme(fieldTheme),
                onProductNoteUpdated,
                note.hintText,
                titleTheme,
                monogramRules.maxCharacters ?: Int.MAX_VALUE
            )
        }
    }
}
