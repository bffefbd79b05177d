/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the SDK's
 * dispatcher; b runs a block on a background coroutine.
 */
package app.coroutine5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class g_2(private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
    fun b(block: suspend (h_2) -> Unit): Job = scope.launch { block(h_2(this)) }
}
