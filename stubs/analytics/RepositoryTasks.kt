/*
 * Stand-in (Ometria SDK): the SDK's queries and writes on its stored app state, as coroutine blocks
 * run through concurrency.Coroutines (execute for a query, launch for a write). The second
 * constructor argument is the continuation slot of the SDK's compiled blocks; it is not used.
 */
package analytics

import data.AppRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** True until the first install has been recorded. */
class InstallCheckQuery(private val repository: AppRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = repository.isFirstAppRun()
}

class MarkInstalledAction(private val repository: AppRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.markAppInstalled()
}

/** The stored notification opt-in state. */
class OptInStateQuery(private val repository: AppRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = repository.getNotificationsOptIn()
}

/** True while no opt-in state has been stored yet. */
class OptInCheckQuery(private val repository: AppRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = repository.isFirstPermissionCheck()
}

class SaveOptInStateAction(
    private val repository: AppRepository,
    private val granted: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.saveNotificationsOptIn(granted)
}

/** When the permission state was last recorded, in epoch milliseconds (0 when never). */
class LastPromptTimeQuery(private val repository: AppRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = repository.getLastPermissionStateTime()
}

class SaveLastPromptAction(
    private val repository: AppRepository,
    private val time: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.saveLastPermissionStateTime(time)
}
