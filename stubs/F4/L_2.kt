/*
 * Bridge (Compose foundation, not a stand-in): `F4.L_2.h`, LazyRow in its compiled call form (R8
 * dropped reverseLayout, which the callers leave false): modifier, state, content padding,
 * horizontal arrangement, vertical alignment, fling behaviour, user scroll, content, composer, flags.
 * A null padding, arrangement or alignment (R8's dropped default) is LazyRow's default.
 */
package F4

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object L_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues?,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer, changed) {
        LazyRow(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            horizontalArrangement = horizontalArrangement ?: Arrangement.Start,
            verticalAlignment = verticalAlignment ?: Alignment.Top,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun composeIn(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
