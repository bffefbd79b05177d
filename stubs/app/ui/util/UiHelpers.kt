/*
 * Bridge (Room): queryCursor runs a prepared query on a database the way Room's generated DAOs do
 * (Room's DBUtil.query through dbutil.DbQueries: no cursor copy, no cancellation signal).
 */
package app.ui.util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import dbutil.DbQueries

object UiHelpers {
    @JvmStatic
    fun queryCursor(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = DbQueries.query(database, query)
}
