/*
 * The lazy list receiver (LazyListScope) under the name the decompiled list bodies cast it to.
 */
package lazylist

import androidx.compose.foundation.lazy.LazyListScope

typealias LazyListContent = LazyListScope
