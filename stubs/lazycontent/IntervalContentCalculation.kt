/*
 * Stand-in (Compose foundation internals): the calculation a lazy list's derived state runs to
 * turn the latest LazyListScope block into the list's interval content (its items and headers).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazycontent

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

/**
 * kind is the variant the caller asks for (the lazy list asks for 2, the list content); content
 * holds the newest list block, read on every calculation.
 */
class IntervalContentCalculation(
    private val kind: Int,
    private val content: State<LazyListScope.() -> Unit>,
) : () -> LazyListIntervalContent {
    override fun invoke(): LazyListIntervalContent = LazyListIntervalContent(content.value)
}
