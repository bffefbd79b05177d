/*
 * The combining step of ComposeLambda kind 16: the input flow's value, the repository's content and
 * the current state become the view model's new state (kept with the keys first and second).
 */
package viewmodels

import kotlin.coroutines.Continuation

class CombineBlock(
    private val viewModel: ContentViewModel,
    private val first: String,
    private val second: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    suspend fun invoke(input: Any?, content: Any?, current: Any?): Any? {
        val next = ((current as? ContentState) ?: ContentState()).copy(first = first, second = second, input = input, content = content)
        viewModel.state.value = next
        return next
    }
}
