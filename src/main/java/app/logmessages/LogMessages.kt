/*
 * Supplies fixed log texts on demand: each instance holds an integer case and, when invoked as a
 * no-argument function, returns the string for that case. No text is chosen until invoke runs, and
 * an instance always returns the same string because case never changes.
 */
package app.logmessages

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// case selects the message; owner is not used.
class LogMessages(owner: Any?, @JvmField val case: Int) : Function0<String>, Lambda<String>(0) {
    /**
     * Cases 0 to 28 have their own branches. Any other value, negative or larger, falls to the
     * else branch, so case 29 and case -1 both yield the getDataPoints text.
     */
    override fun invoke(): String {
        return when (case) {
            0 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : migration completed"
            // Texts ending in a colon carry no detail of their own. This one shares its prefix
            // with case 0, and only case 0 adds the completion phrase.
            1 -> "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : "
            2 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : will migrate data"
            3 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : migration completed"
            4 -> "Core_DatabaseMigrationHelper migrateKeyStoreTable() : "
            5 -> "Core_KeyValueStore get() : "
            6 -> "Core_KeyValueStore update() : "
            7 -> "Core_LocalRepositoryImpl addEvent(): "
            8 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Updating attribute"
            9 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : Adding attribute"
            10 -> "Core_LocalRepositoryImpl addOrUpdateAttribute() : "
            // Cases 22, 23 and 24 return identical strings, so the output alone cannot tell them
            // apart.
            11 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : Updating device attribute"
            12 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : Add device attribute"
            13 -> "Core_LocalRepositoryImpl addOrUpdateDeviceAttribute() : "
            14 -> "Core_LocalRepositoryImpl clearCachedData() : "
            15 -> "Core_LocalRepositoryImpl clearTrackedData(): "
            16 -> "Core_LocalRepositoryImpl clearData() : Clearing data"
            17 -> "Core_LocalRepositoryImpl deleteBatch() : "
            18 -> "Core_LocalRepositoryImpl deleteInteractionData() : Deleting datapoints"
            19 -> "Core_LocalRepositoryImpl deleteInteractionData() : "
            20 -> "Core_LocalRepositoryImpl deletedLastFailedBatchSyncData() : "
            21 -> "Core_LocalRepositoryImpl getAttributeByName() : "
            22 -> "Core_LocalRepositoryImpl getBatchedData() : "
            23 -> "Core_LocalRepositoryImpl getBatchedData() : "
            24 -> "Core_LocalRepositoryImpl getBatchedData() : "
            // Cases 25 to 28 describe four different outcomes of getCurrentUserId: generating a
            // new id, finding it in the database, reading shared preferences, or using the
            // fallback.
            25 -> "Core_LocalRepositoryImpl getCurrentUserId() : Generating new unique-id"
            26 -> "Core_LocalRepositoryImpl getCurrentUserId() : unique-id present in DB"
            27 -> "Core_LocalRepositoryImpl getCurrentUserId() : reading unique id from shared preference."
            28 -> "Core_LocalRepositoryImpl getCurrentUserId() : generating unique id from fallback, something went wrong."
            else -> "Core_LocalRepositoryImpl getDataPoints() : "
        }
    }
}
