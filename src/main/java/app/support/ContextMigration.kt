/*
 * The WorkManager database migrations that need the application context, as createWorkManager
 * registers them: with versions, WorkManager's RescheduleMigration (reschedules work after the
 * step); without, its 9-to-10 migration (moves the old preferences into the database).
 */
package app.support

import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class ContextMigration private constructor(
    private val delegate: Migration
) : Migration(delegate.startVersion, delegate.endVersion) {

    constructor(context: Context, startVersion: Int, endVersion: Int) :
        this(androidx.work.impl.RescheduleMigration(context, startVersion, endVersion))

    // WorkManager keeps its 9-to-10 migration internal, so it is created through its constructor.
    constructor(context: Context) : this(
        Class.forName("androidx.work.impl.WorkMigration9To10")
            .getConstructor(Context::class.java).newInstance(context) as Migration
    )

    override fun migrate(db: SupportSQLiteDatabase) {
        delegate.migrate(db)
    }

    override fun migrate(connection: SQLiteConnection) {
        delegate.migrate(connection)
    }
}
