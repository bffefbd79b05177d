/*
 * The invalidations of other instances of a database narrowed to the observed tables
 * (ComposeHelpers.observeTables): each reported set of table names, kept to [tableNames]; sets
 * without one of them are dropped.
 */
package tableflows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class TableFilterFlow(invalidations: Flow<*>, tableNames: Array<String>, kind: Int) :
    Flow<Any?> by invalidations.mapNotNull({ tables ->
        (tables as Set<*>).filter { it in tableNames }.toSet().ifEmpty { null }
    })
