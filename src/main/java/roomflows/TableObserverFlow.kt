/*
 * The query flow of ComposeHelpers.observeTables (Room's createFlow): each time the observed
 * tables change (upstream), [block] runs on a reader connection of [database], in a transaction
 * when [inTransaction] is set, and its result is emitted.
 */
package roomflows

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class TableObserverFlow(
    upstream: Flow<*>,
    database: RoomDatabase,
    inTransaction: Boolean,
    block: Function1<Any?, Any?>,
) : Flow<Any?> by upstream.map({ performSuspending(database, true, inTransaction, block as (SQLiteConnection) -> Any?) })
