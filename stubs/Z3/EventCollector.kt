/*
 * Bridge (androidx.paging.compose, R8-renamed; obfuscated-names.md: Z3 = androidx.paging.compose):
 * LazyPagingItems, with the private members its collectPagingData step reads (the PagingData flow
 * as `source`, the presenter as `controller`) read by reflection (paging-compose 3.3 field names
 * `flow` and `pagingDataPresenter`), and the presenter's collect runner (`runner.runExclusive`),
 * which runs the block: collectFrom keeps its own runner (SingleRunner, internal).
 */
package Z3

import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import privateaccess.readPrivateField

typealias EventCollector = LazyPagingItems<Any>

private fun LazyPagingItems<*>.field(name: String): Any? =
    readPrivateField(LazyPagingItems::class.java, this, name)

@Suppress("UNCHECKED_CAST")
val LazyPagingItems<*>.source: Flow<PagingData<Any>> get() = field("flow") as Flow<PagingData<Any>>

@Suppress("UNCHECKED_CAST")
val LazyPagingItems<*>.controller: PagingDataPresenter<Any> get() = field("pagingDataPresenter") as PagingDataPresenter<Any>

/** The presenter's collect runner; [runExclusive] runs the block (the priority is collectFrom's default, 0). */
class CollectRunner {
    @Suppress("UNUSED_PARAMETER")
    suspend fun runExclusive(priority: Int, block: suspend () -> Unit) = block()
}

@Suppress("UnusedReceiverParameter")
val PagingDataPresenter<*>.runner: CollectRunner get() = CollectRunner()
