/*
 * A lazy grid's items(count, key, contentType, content) with the cell content as a composable lambda
 * object (the decompiled story grid builds it with ComposableLambdaHolder); every cell spans one column.
 */
package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.bridge.UiKitComposeCalls

/** count cells, cell i keyed by [key] (null: by position), typed by [contentType], drawn by [itemContent]. */
fun LazyGridScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    UiKitComposeCalls.items(this, count, key, contentType, itemContent)
