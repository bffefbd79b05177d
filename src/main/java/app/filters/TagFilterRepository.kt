/*
 * Fetches the tag list for each collection at most once until reset clears the cache. It then
 * matches those tags by value against the tags configured under each custom filter label.
 */
package app.filters

import app.config.InfoConfigProvider
import app.data.Resettable as FilterTagsRepository
import app.config.VennConfig
import app.ui.helpers.ComposeHelpers.Companion.unwrapResult
import com.dorravex.model.api.Tag
import com.dorravex.model.api.TagGroup

/**
 * Repository for the relevant Shopify tags of a collection. Fetched tags are cached and grouped
 * by the configured custom filters. It implements the common [FilterTagsRepository] interface.
 */
class TagFilterRepository(
    private val vennConfig: VennConfig,
    private val endpoint: FilterApi
) : FilterTagsRepository {

    private val tagCache = HashMap<String, List<Tag>>()

    suspend fun loadTagGroups(collection: String): List<TagGroup> {
        if (!tagCache.containsKey(collection)) {
            // When unwrapResult yields null nothing is cached, so this call returns an empty list
            // and the next call fetches again.
            unwrapResult(endpoint.fetchRelevantTags(collection))?.let { list ->
                tagCache[collection] = list
            }
        }

        val all = tagCache[collection] ?: return emptyList()

        val customFilters = (vennConfig as InfoConfigProvider)
            .getInfoConfig()
            .customFilters

        val groups = customFilters
            .keys                                    // group labels
            .associateWith { label ->
                val configured = customFilters[label] ?: emptyList()
                // Keeps the configured entries in fetched order and drops configured values that
                // were not fetched. For example, config [a, b] with fetched [b, c] gives [b], and
                // a label may end up with an empty list.
                all.mapNotNull { tag -> configured.find { it.value == tag.value } }
            }

        return groups.map { (label, list) ->
            TagGroup(groupTitle = label, tags = list)
        }
    }

    override fun reset() { tagCache.clear() }
}
