/*
 * Renders one piece of full-width text, with its look chosen at invoke time by the integer mode in
 * data.
 */
package address2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import labels.LabelWithDefaults
import app.theme.ThemeDefaults.emptyLabelTheme as defaultLabelTheme

// Full-width text; [data] selects plain text, the default label theme or a regular black 16 label.
class TextContentLambda(val data2: String?, val data: Int) {

    @Composable
    operator fun invoke() {
        // Built once and shared by every branch so that all modes fill the width.
        val fillMax = Modifier.fillMaxWidth()

        when (data) {
            // For mode 0 and any unlisted mode, data2 must be non-null, because the !! throws a
            // NullPointerException otherwise, while modes 1 and 2 pass it on as nullable.
            0 -> Text(
                text = data2!!,
                modifier = fillMax,
            )
            1 -> LabelWithDefaults(modifier = fillMax, text = data2, theme = defaultLabelTheme())
            2 -> {
                // Built on each composition from fixed values rather than taken from
                // defaultLabelTheme, so mode 2 always shows the same style.
                val theme = LabelTheme(
                    textStyle = VennTextStyle(
                        fontStyle = "regular",
                        fontSize = 16,
                        textColor = "#000000"
                    )
                )
                LabelWithDefaults(
                    modifier = fillMax,
                    text = data2,
                    theme = theme
                )
            }
            else -> Text(
                text = data2!!,
                modifier = fillMax,
            )
        }
    }
}
