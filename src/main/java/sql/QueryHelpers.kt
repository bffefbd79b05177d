/* Room/SQLite query helpers under the names the decompiled DAOs call. */
package sql

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

object QueryHelpers {
    /** Binds [args] (null binds nothing) to [statement] by position, as SimpleSQLiteQuery does. */
    @JvmStatic
    fun bindArgs(statement: SupportSQLiteProgram, args: Array<Any?>?) = SimpleSQLiteQuery.bind(statement, args)

    /** A pooled Room query for [sql] with [argCount] arguments. */
    @JvmStatic
    fun acquireQuery(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
