/* kotlinx.coroutines' MutableStateFlow as the lock-free state cell of the decompiled loader status. */
package stateholders

import kotlinx.coroutines.flow.MutableStateFlow

typealias StateCell = MutableStateFlow<Any?>

object StateCells {
    @JvmStatic
    fun create(initial: Any?): StateCell = MutableStateFlow(initial)
}
