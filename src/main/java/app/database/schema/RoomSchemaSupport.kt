/*
 * Room's schema calls in the argument order the open delegate's decompiled code uses: a column
 * description (primary-key position and origin first), a validation result, and the connection
 * helpers (run SQL, drop FTS triggers, read a table's live shape).
 */
package app.database.schema

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.dorravex.analytics.sdk.database.VennAnalyticsDatabase_Impl
import com.dorravex.android.data.database.VennDatabase_Impl

typealias SchemaColumn = TableInfo.Column

/** A column as Room's TableInfo describes it; createdFrom 1 means declared by an entity. */
fun SchemaColumn(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

typealias SchemaCheck = RoomOpenDelegate.ValidationResult

/** The outcome of a schema check; the leading int carries no meaning. */
fun SchemaCheck(unused: Int, expectedFoundMsg: String?, isValid: Boolean): RoomOpenDelegate.ValidationResult =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)

/** The connection helpers the delegate calls. */
object SchemaSql {
    fun execSql(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)

    fun dropFtsSyncTriggers(connection: SQLiteConnection) = androidx.room.util.dropFtsSyncTriggers(connection)

    fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}

/** Room's invalidation set-up for a connection the delegate opened (the call is protected in Room). */
fun VennDatabase_Impl.internalInitInvalidationTracker(connection: SQLiteConnection) = initInvalidationTracker(connection)

fun VennAnalyticsDatabase_Impl.internalInitInvalidationTracker(connection: SQLiteConnection) = initInvalidationTracker(connection)
