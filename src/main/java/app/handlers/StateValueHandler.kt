/*
 * The delete action of an address cell: opens the list's confirmation dialog for that address by
 * setting dialogState to (true, address). kind is the variant the list passes (6).
 */
package app.handlers

import androidx.compose.runtime.MutableState

class StateValueHandler(val kind: Int, val dialogState: MutableState<*>) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(address: Any?) {
        (dialogState as MutableState<Any?>).value = Pair(true, address)
    }
}
