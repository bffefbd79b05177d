/*
 * Bridge (Compose foundation lazy grid, minified name): `S.i_2.r` = LazyGridScope.items(count, span,
 * contentType, itemContent) (no key), the span and item content in their compiled form.
 */
package S

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
fun LazyGridScope.r(count: Int, span: Function2<*, *, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(
        count,
        null,
        span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
        contentType as (Int) -> Any?,
        itemContent as @Composable LazyGridItemScope.(Int) -> Unit,
    )
