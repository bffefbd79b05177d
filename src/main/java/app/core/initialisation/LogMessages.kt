/*
 * Maps an integer kind to a fixed diagnostic string, one per step in environment setup, remote
 * config loading and syncing, repository syncs and database migrations. As a Function0<String>, an
 * instance can be handed to a logger as a message producer, and it builds nothing until invoked.
 * kindThree fixes the message for the life of the instance. clearRemoteConfig, for example, passes
 * kind 0.
 */
package app.core.initialisation

internal class LogMessages(
    owner: Any?,
    val kindThree: Int
) : Function0<String> {

    /**
     * The branches are written out of numeric order, but when matches by value, so order has no
     * effect. Any value outside 0 to 28, including negatives, gives the
     * migrateDeviceAttributesTable message. Several entries end with ": " and carry no detail of
     * their own.
     */
    override fun invoke(): String {
      return  when (kindThree) {
            4 -> "Core_EnvironmentHandler setupEnvironment() : data cleared."
            3 -> "Core_EnvironmentHandler setupEnvironment() : Environment switched, clearing data."
            2 -> "Core_EnvironmentHandler setupEnvironment() : environment has not switched."
            1 -> "Core_EnvironmentHandler setupEnvironment() : No environment saved, will not switch"
            0 -> "Core_EnvironmentHandler clearCachedData() : "
            5 -> "Core_EnvironmentHandler setupEnvironment() : "
            6 -> "Core_RemoteConfigHandler loadConfig() : Loading config from Disk."
            7 -> "Core_RemoteConfigHandler loadConfig() : "
            8 -> "Core_RemoteConfigHandler syncConfig() :"
            9 -> "Core_RemoteConfigHandler syncConfig() : App id missing cannot make config api call."
            10 -> "Core_RemoteConfigHandler syncConfig() : Will try to Syncing config"
            11 -> "Core_RemoteConfigHandler syncConfig() : SDK Disabled."
            12 -> "Core_RemoteConfigHandler syncConfig() : "
            13 -> "Core_CoreRepository syncConfig() : SDK disabled or isStorageAndAPICallEnabled check failed."
            14 -> "Core_CoreRepository syncConfig() : Syncing config"
            15 -> "Core_CoreRepository syncDeviceInfo() : Syncing device info"
            16 -> "Core_CoreRepository syncLogs() : Syncing logs."
            17 -> "Core_CoreRepository syncLogs() : "
            18 -> "Core_CoreRepository syncReports(): "
            19 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : will migrate data"
            20 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : migration completed"
            21 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : "
            22 -> "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : Closing cursor"
            23 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : will migrate data"
            24 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : migration completed"
            25 -> "Core_DatabaseMigrationHelper migrateBatchDataTable() : "
            26 -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : will migrate data"
            27 -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : migration completed"
            28 -> "Core_DatabaseMigrationHelper migrateDataPointsTable() : "
           else -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : will migrate data"
        }
    }

    companion object {
        /** Remote-log sync started (RemoteLogManager, source REMOTE_CONFIG). */
        val syncStarted: () -> String = { "Core_RemoteLogManager syncLogging() : syncing with remote config" }

        /** Remote-log sync failed. */
        val syncFailed: () -> String = { "Core_RemoteLogManager syncLogging() : " }
    }
}
