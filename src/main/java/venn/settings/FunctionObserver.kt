/*
 * Wraps a DispatchLambda as a LiveData Observer that passes each changed value to the function.
 */
package venn.settings

import androidx.lifecycle.Observer
import app.navigation2.DispatchLambda
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapper that adapts a function to [Observer].
 *
 * Forwards LiveData change events to [function].
 * Implements equality based on the underlying function instance.
 */
class FunctionObserver(private val function: DispatchLambda) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) { function.invoke(t) }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality compares the wrapped function with the other observer's function delegate, so two
     * wrappers of one function are equal, and hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }
    override fun hashCode(): Int = function.hashCode()
}
