/*
 * View model of a content screen: its repository's content and the state the screen reads
 * (ComposeLambda kind 16 keeps the state up to date from the repository and an input flow).
 */
package viewmodels

import androidx.lifecycle.ViewModel
import data.ContentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ContentViewModel(val repository: ContentRepository = ContentRepository()) : ViewModel() {
    val state = MutableStateFlow(ContentState())
}

/** The screen's state: the two keys it was opened with, the input flow's and the repository's latest values. */
data class ContentState(
    val first: String? = null,
    val second: String? = null,
    val input: Any? = null,
    val content: Any? = null,
)

/** [flow] as a read-only StateFlow (what the pipeline combines instead of the mutable state). */
fun <T> readOnlyState(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
