/* Bridge (kotlinx.coroutines, minified name; obfuscated-names.md): the flow of onEach(flow, action). */
package Mp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun <T> G_2(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
