/*
 * A flow that looks a resource key's id up in the repository's Resources and emits the resolved
 * value, or null when the app has no resource of that type and name.
 */
package resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resourceid.ResourceIdentifier
import resourcekey.ResourceKey

class ResourceFlow(
    private val repository: ResourceRepository,
    private val key: ResourceKey,
) : Flow<CharSequence?> {
    override suspend fun collect(collector: FlowCollector<CharSequence?>) {
        val id = repository.resources.getIdentifier(key.name, key.type, repository.packageName)
        collector.emit(if (id == 0) null else repository.resolve(ResourceIdentifier(id)))
    }
}
