/* Room's query helper (DBUtil.query) under the name the decompiled DAOs call it by. */
package dbutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery

object DbQueries {
    /** Runs [query] on [database] without copying the cursor and without cancellation. */
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = dbQuery(database, query, false, null)
}
