/*
 * The initializer of shared.AppScope.defaultScope, written from that holder: what it made is not in
 * the tree. It gives a coroutine scope on the default dispatcher whose jobs fail independently
 * (a guess from the holder's name).
 */
package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object IntHolder : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
