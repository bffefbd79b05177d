/*
 * What app.core4.Wrapper, as a Room driver (kind 14), runs once it holds the database's locks:
 * opens a connection through the wrapped driver, and on the first connection configures the
 * database (creates or migrates it and runs the callbacks), marking the manager as initializing
 * meanwhile; later connections only get their per-connection settings. Room keeps both steps
 * private in its connection manager, so they are called by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package opening

import androidx.room.BaseRoomConnectionManager
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import app.core4.Wrapper
import locking.databaseConfigured
import locking.databaseInitializing
import privateaccess.declaredMethod

class ConnectionOpener(
    private val connectionManager: BaseRoomConnectionManager,
    private val driver: Wrapper,
    private val fileName: String,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        check(!connectionManager.databaseInitializing) {
            "Recursive database initialization detected. Did you try to use the database instance during " +
                "initialization? Maybe in on of the callbacks?"
        }
        val connection = (driver.primary as SQLiteDriver).open(fileName)
        if (!connectionManager.databaseConfigured) {
            try {
                connectionManager.databaseInitializing = true
                managerStep("configureDatabase").invoke(connectionManager, connection)
            } finally {
                connectionManager.databaseInitializing = false
            }
        } else {
            managerStep("configurationConnection").invoke(connectionManager, connection)
        }
        return connection
    }

    private fun managerStep(name: String) =
        declaredMethod(BaseRoomConnectionManager::class.java, name, SQLiteConnection::class.java)
}
