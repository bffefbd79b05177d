/*
 * Bridge (androidx.sqlite internals): the private fields and package-private classes of
 * FrameworkSQLiteOpenHelper that its lazy OpenHelper lambda, which R8 merged into
 * app.product.detail.LazyValueFactory, reads and builds. Kotlin source cannot reach them, so each is
 * read or constructed here through Java reflection on the library's own field or constructor; the
 * library does the work.
 */
package sqlitebridge

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import privateaccess.declaredConstructor
import privateaccess.readPrivateField

private const val HELPER = "androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper"

/*
 * FrameworkSQLiteOpenHelper is internal to the library, so its instances are taken as the public
 * SupportSQLiteOpenHelper they implement and the fields are read from the library's own class.
 */
private fun SupportSQLiteOpenHelper.field(name: String): Any? =
    readPrivateField(Class.forName(HELPER), this, name)

val SupportSQLiteOpenHelper.helperContext: Context get() = field("context") as Context
val SupportSQLiteOpenHelper.helperName: String? get() = field("name") as String?
val SupportSQLiteOpenHelper.helperCallback: SupportSQLiteOpenHelper.Callback
    get() = field("callback") as SupportSQLiteOpenHelper.Callback
val SupportSQLiteOpenHelper.useNoBackupDirectory: Boolean get() = field("useNoBackupDirectory") as Boolean
val SupportSQLiteOpenHelper.allowDataLossOnRecovery: Boolean get() = field("allowDataLossOnRecovery") as Boolean
val SupportSQLiteOpenHelper.writeAheadLoggingEnabled: Boolean get() = field("writeAheadLoggingEnabled") as Boolean

/** FrameworkSQLiteOpenHelper.DBRefHolder(database): holds the database the open helper wraps. */
fun DBRefHolder(database: SupportSQLiteDatabase?): Any =
    declaredConstructor(
        Class.forName("$HELPER\$DBRefHolder"), Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase")
    ).newInstance(database)

/** FrameworkSQLiteOpenHelper.OpenHelper(context, name, dbRef, callback, allowDataLossOnRecovery). */
fun OpenHelper(
    context: Context,
    name: String?,
    dbRef: Any,
    callback: SupportSQLiteOpenHelper.Callback,
    allowDataLossOnRecovery: Boolean
): SQLiteOpenHelper {
    val holderClass = Class.forName("$HELPER\$DBRefHolder")
    return declaredConstructor(
        Class.forName("$HELPER\$OpenHelper"), Context::class.java, String::class.java, holderClass,
        SupportSQLiteOpenHelper.Callback::class.java,
        Boolean::class.javaPrimitiveType
    ).newInstance(context, name, dbRef, callback, allowDataLossOnRecovery) as SQLiteOpenHelper
}
