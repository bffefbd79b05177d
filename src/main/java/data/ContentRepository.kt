/*
 * The content a ContentViewModel shows: the latest content value, observed as a flow
 * (ComposeLambda kind 16 combines it with the view model's state).
 */
package data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ContentRepository {
    /** The latest content; null until some content is set. */
    val content = MutableStateFlow<Any?>(null)

    fun observe(): Flow<Any?> = content
}
