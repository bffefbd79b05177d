/*
 * Converts a text layout's pixel width to dp and fixes the modifier's width to it.
 */
package labels

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult

/**
 * Sets [modifier] to the measured width of the text, when a layout result is available.
 */
@Composable
fun ConditionalPadding(
    size: TextLayoutResult?,
    modifier: Modifier
): Modifier {
    size?.size?.let { theSize ->
        LocalDensity.current.apply {
            // This return inside the inline apply exits the whole function. For example, 300 px at
            // density 2 gives 150 dp.
            return modifier.width(theSize.width.toDp())
        }
    }
    return modifier
}
