/*
 * The invalidation tracker steps of ComposeHelpers.observeTables, under the names it calls them
 * (Room keeps the tracker's own state private): the tracker state (c) with the table check (g),
 * the flow of the observed tables' changes (TableChanges) and the multi-instance invalidations (i).
 * The tracker's public createFlow already merges the invalidations of other instances of the
 * database, so i has none of its own (null).
 */
package roomflows

import androidx.room.InvalidationTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

class TrackerState(val tracker: InvalidationTracker) {
    /** The observed table names as given, and their positions. */
    fun g(tables: Array<String>): Pair<Array<String>, IntArray> = Pair(tables, IntArray(tables.size) { it })
}

val InvalidationTracker.c: TrackerState
    get() = TrackerState(this)

/** The invalidated table names that other instances of the database report ([h]). */
class MultiInstanceInvalidations(val h: Flow<Set<String>>)

val InvalidationTracker.i: MultiInstanceInvalidations?
    get() = null

/** Emits the changes of [tableNames] (starting with their current state) from the tracker. */
class TableChanges(
    private val state: TrackerState,
    private val tableIds: IntArray,
    private val tableNames: Array<String>,
    private val completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(state.tracker.createFlow(*tableNames, emitInitialState = true))
    }
}
