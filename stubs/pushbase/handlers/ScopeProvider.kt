/*
 * Stand-in (Usercentrics SDK, under the name its manager uses): the coroutine scope the SDK's
 * background work runs in.
 */
package pushbase.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ScopeProvider(val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO))
