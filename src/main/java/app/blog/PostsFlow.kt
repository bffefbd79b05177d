/*
 * The posts of one blog post request as a flow of lists: a successful answer is kept in the
 * repository's list cache under its limit (what observePosts emits first next time) and emitted;
 * a failed one emits nothing.
 */
package app.blog

import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.blog.BlogPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostsFlow(
    private val source: Flow<ApiResult<List<BlogPost>>>,
    private val repository: BlogRepository,
    private val limit: Int,
) : Flow<List<BlogPost>> {
    override suspend fun collect(collector: FlowCollector<List<BlogPost>>) {
        source.collect { result ->
            if (result is ApiSuccess) {
                val posts = result.value
                repository.postListCache[limit] = posts
                collector.emit(posts)
            }
        }
    }
}
