/*
 * Written from remoteconfig.CoreHandler (MoEngage SDK storage, stand-in): LocalDataHandler is the
 * database of a key-value store, adapter its adapter, whose helper (a SQLiteOpenHelper) opens the
 * SQLite database; DbLogMessage is the log text of a failed write.
 */
package db

class DataAdapter(@JvmField val helper: Any?)

class LocalDataHandler(@JvmField val adapter: DataAdapter)

class DbLogMessage(private val adapter: DataAdapter, private val kind: Int) : () -> String {
    override fun invoke(): String = "Core_BaseDao delete() : "
}
