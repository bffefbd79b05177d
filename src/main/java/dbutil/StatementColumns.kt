/*
 * Room's column lookup on a prepared statement (getColumnIndexOrThrow) under the name the decompiled
 * cart-item query calls it by.
 */
package dbutil

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object StatementColumns {
    /** The index of the result column [name] of [statement]; throws when the result has no such column. */
    @JvmStatic
    fun columnIndexOrThrow(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
