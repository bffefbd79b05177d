/*
 * The lazy grid receiver (LazyGridScope) under the name the decompiled story grid body casts it to.
 */
package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridScope

typealias LazyGridContent = LazyGridScope
