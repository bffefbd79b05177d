/*
 * Places a label's content inside the width it is given by the label theme's text alignment
 * (start, centre or end); no alignment keeps the start.
 */
package app.ui.modifier

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.LabelAlignment

fun Modifier.labelAlignment(alignment: LabelAlignment?): Modifier = wrapContentWidth(
    when (alignment) {
        LabelAlignment.Center -> Alignment.CenterHorizontally
        LabelAlignment.End -> Alignment.End
        LabelAlignment.Start, null -> Alignment.Start
    }
)
