/*
 * Bridge (Room): a pooled query with its argument count (RoomSQLiteQuery.acquire; the tree passes
 * the count first).
 */
package queries

import androidx.room.RoomSQLiteQuery

object QueryPool {
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
