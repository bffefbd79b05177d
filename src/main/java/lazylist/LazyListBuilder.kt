/*
 * The lazy list receiver under the name the decompiled list bodies cast the builder argument to, and
 * its items(count, key, contentType, content) with the row content as a composable lambda object
 * (the decompiled bodies build it with ComposableLambdaHolder).
 */
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.bridge.UiKitComposeCalls

typealias LazyListBuilder = LazyListScope

/** count rows, row i keyed by [key] (null: by position), typed by [contentType], drawn by [itemContent]. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    UiKitComposeCalls.items(this, count, key, contentType, itemContent)
