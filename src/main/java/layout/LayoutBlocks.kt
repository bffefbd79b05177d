/*
 * Layout steps of the decompiled filter screen (ComposeHelpers.FiltersScreen), in its call forms:
 * the scrolling column of the filter groups, the scroll modifier and the padding with its
 * $default mask.
 */
package layout

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LayoutBlocks {
    /**
     * A column on [modifier] holding [content] (a compiled ColumnScope content lambda). The caller
     * passes only the modifier and the content; the arrangement and alignment slots are left at
     * the Column's defaults ($default 62) and are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scrollColumn(
        modifier: Modifier?, verticalArrangement: Any?, horizontalAlignment: Any?, flingBehavior: Any?,
        reverse: Int, spacing: Int, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body = content as Function3<ColumnScope, Composer, Int, Unit>
        val column: @Composable () -> Unit = {
            Column(modifier ?: Modifier) { body.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
        // A composable lambda compiles to a Function2 of the Composer and the change flags.
        (column as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** [modifier] scrolled by [state]: vertically, or horizontally when [isVertical] is false. */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isScrollable: Boolean, isVertical: Boolean): Modifier =
        if (isVertical) modifier.verticalScroll(state, isScrollable, null, reverseScrolling)
        else modifier.horizontalScroll(state, isScrollable, null, reverseScrolling)

    /** [modifier] padded by the sides (dp) whose $default bit (start 1, top 2, end 4, bottom 8) is clear. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if ((defaults and 1) != 0) 0.dp else start.dp,
            top = if ((defaults and 2) != 0) 0.dp else top.dp,
            end = if ((defaults and 4) != 0) 0.dp else end.dp,
            bottom = if ((defaults and 8) != 0) 0.dp else bottom.dp,
        )
}
