/*
 * The effect ComposeHelpers.FilterDialog launches once: loads the filters of the category id
 * (firstValue) or, without one, of the search term (secondValue).
 */
package dialogs

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DialogLoadEffect(
    private val completion: Continuation<*>?,
    private val firstValue: String?,
    private val secondValue: String?,
    private val viewModel: DialogViewModel?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel?.setCategoryId2(firstValue, secondValue)
    }
}
