/*
 * Bridge (Compose internals): compose-ui's CacheDrawModifierNodeImpl (the node of
 * Modifier.drawWithCache) is private to the library. DeferredAction kind 2 runs its block, the
 * cache-building lambda, on the node's CacheDrawScope; the block is read here through Java
 * reflection on the library's own class, and the library does the work.
 */
package composenodelambdas

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import privateaccess.declaredMethod

class CacheDrawNodeFields(private val node: Any) {
    /** The node's block (CacheDrawModifierNodeImpl.getBlock). */
    @Suppress("UNCHECKED_CAST")
    val r: (CacheDrawScope) -> DrawResult
        get() = declaredMethod(
            Class.forName("androidx.compose.ui.draw.CacheDrawModifierNodeImpl"), "getBlock"
        ).invoke(node) as (CacheDrawScope) -> DrawResult
}
