/* Room's connection helpers under the name CodeHolder calls them by (androidx.room.util's SQLiteConnectionUtil). */
package dbutil

import androidx.sqlite.SQLiteConnection

object ConnectionUtils {
    /** The rows the last write on [connection] changed. */
    @JvmStatic
    fun getTotalChangedRows(connection: SQLiteConnection): Int = androidx.room.util.getTotalChangedRows(connection)
}
