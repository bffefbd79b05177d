/*
 * Bridge (kotlinx.coroutines, minified name): the context of a new coroutine (CoroutineContextKt:
 * the original context with the appended one, as CoroutineScope.newCoroutineContext builds it).
 */
package Jp

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext

object w_2 {
    /** newCoroutineContext: [original] (a scope's context) plus [append]; isNewCoroutine is always true there. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(original: CoroutineContext, append: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        object : CoroutineScope {
            override val coroutineContext: CoroutineContext = original
        }.newCoroutineContext(append)
}
