/*
 * Produces lazy log text for the storage utilities, the encryption handler and the migration
 * handler, chosen by an integer type. The string is built only when invoke runs. The companion
 * keeps ready-made instances for the clear and delete messages so those can be reused instead of
 * allocated per call.
 */
package core.storage

import kotlin.jvm.internal.Lambda

/**
 * arity is passed straight to Lambda; every instance created here, including the companion
 * presets, uses 0, which matches Function0.
 */
class StorageLogMessage(arity: Int, @JvmField val type: Int) : Lambda<Any>(arity), Function0<Any> {

    /**
     * owner is not stored: this form always passes arity 0 and keeps only type.
     */
    constructor(owner: Any?, type: Int) : this(0, type)

    // type picks which storage, encryption or migration message is produced
    override fun invoke(): Any = when (type) {
        0 -> "Core_StorageUtils clearEncryptedSharedPreferences(): clearing shared preferences"
        1 -> "Core_StorageUtils clearEncryptedSharedPreferences(): "
        2 -> "Core_StorageUtils clearEncryptedStorage(): will clear storage"
        3 -> "Core_StorageUtils clearEncryptedStorage(): completed"
        4 -> "Core_StorageUtils clearEncryptedStorage(): "
        5 -> "Core_StorageUtils deleteEncryptedDatabase(): deleting encrypted storage"
        6 -> "Core_StorageUtils deleteEncryptedDatabase(): completed"
        7 -> "Core_StorageUtils deleteEncryptedDatabase(): "
        8 -> "Core_EncryptionHandler onStorageEncryptionEnabled() : Storage Encryption is enabled, will encrypt stored data"
        9 -> "Core_EncryptionHandler setUpStorage(): "
        10 -> "Core_EncryptionHandler setUpStorage(): disabling storage encryption "
        11 -> "Core_EncryptionHandler setUpStorage(): enabling storage encryption "
        12 -> "Core_EncryptionHandler setUpStorage(): migrating shared pref "
        13 -> "Core_EncryptionHandler setUpStorage(): storage setup completed "
        14 -> "Core_EncryptionHandler setUpStorage() "
        15 -> "Core_EncryptionHandler storeCurrentState(): "
        16 -> "Core_MigrationHandler getCurrentSharedPreference(): already on latest version"
        17 -> "Core_MigrationHandler migrate() : migration started"
        18 -> "Core_MigrationHandler migrate() : migration completed"
        19 -> "Core_MigrationHandler migrateDatabase() : will migrate Database"
        20 -> "Core_MigrationHandler migrateDatabase() : Database migration completed"
        21 -> "Core_MigrationHandler migrateDatabase():"
        22 -> "Core_MigrationHandler migrateSharedPreference() : "
        23 -> "Core_MigrationHandler migrateSharedPreference(): non-encrypted to non-encrypted migration not required"
        24 -> "Core_MigrationHandler migrateSharedPreference() : Shared preference migration completed"
        // Any type above 25, or any negative type, falls to the else branch, so unknown codes also
        // produce the failed-fetch message.
        25 -> "Core_MigrationHandler migrateSharedPreference():"
        else -> "Core_MigrationHandler migrateSharedPreference(): failed to fetch current shared pref"
    }

    /**
     * Each preset fixes one type; for example, deleteDatabaseDone is 6 and yields the
     * deleteEncryptedDatabase completed text. The Trace presets (7, 4, 1) give only the bare
     * method prefix.
     */
    companion object {
        @JvmField
        val deleteDatabase = StorageLogMessage(0, 5)
        @JvmField
        val deleteDatabaseTrace =
            StorageLogMessage(0, 7)
        @JvmField
        val deleteDatabaseDone =
            StorageLogMessage(0, 6)
        @JvmField
        val clearStorage =
            StorageLogMessage(0, 2)
        @JvmField
        val clearStorageDone =
            StorageLogMessage(0, 3)
        @JvmField
        val clearStorageTrace =
            StorageLogMessage(0, 4)
        @JvmField
        val clearSharedPrefs =
            StorageLogMessage(0, 0)
        @JvmField
        val clearSharedPrefsTrace =
            StorageLogMessage(0, 1)
    }
}
