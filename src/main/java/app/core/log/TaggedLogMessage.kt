/*
 * Deferred log text that keeps one string and a numeric selector. Only when it is invoked does it
 * pick a fixed message for that selector and insert the string. Both constructors fill the same
 * two fields, so either one can be used for any kind.
 */
package app.core.log

import kotlin.jvm.internal.Lambda

/**
 * Log message built from [value]; [kind] selects the message text.
 */
internal class TaggedLogMessage : Lambda<Any>, () -> Any {
    /**
     * Values 0 to 27 have their own text; every other value, negative ones included, falls to the
     * last branch.
     */
    val kind: Int
    val value: String

    /**
     * No range check is made here; invoke decides what any kind means.
     */
    constructor(value: String, kind: Int) : super(0) {
        this.kind = kind
        this.value = value
    }

    // The third argument is not used.
    constructor(value: String, kind: Int, marker: Any?) : super(0) {
        this.kind = kind
        this.value = value
    }

    /**
     * Example: kind 8 with value "abc" returns "Image download failed: abc".
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> "Core_CoreRepository syncReports() : Syncing reports: requestId: $value"
            1 -> "Core_LocalRepositoryImpl getAttributeByName() : Attribute name: $value"
            2 -> "Core_LocalRepositoryImpl getDeviceAttributeByName() : Attribute Name: $value"
            3 -> "Core_LocalRepositoryImpl isAttributePresentInCache() : Checking if Attribute is present in cache: $value"
            4 -> "Core_AuthorityHandler markAuthorityBlocked(): $value"
            5 -> "Core_StorageUtils clearEncryptedSharedPreferences(): deleting shared preferences : $value"
            6 -> "Core_Properties processObjectAttribute() : Passed datatype for $value isn't supported."
            7 -> "Core_DatabaseUtils isFieldExists() : TableName: MESSAGES, Field Name: $value"
            8 -> "Image download failed: $value"
            9 -> "Core_Utils getSha256ForString() : Hashing with SHA-256 failed for $value"
            // Kinds 12 and 13 repeat the texts of 10 and 11, so either pair gives the same start
            // and end markers around the bundle lines.
            10 -> "$value ------Start of bundle extras------"
            11 -> "$value -------End of bundle extras-------"
            12 -> "$value ------Start of bundle extras------"
            13 -> "$value -------End of bundle extras-------"
            14 -> "Core_DataUtils getDeviceId() : $value"
            15 -> "FCM_7.2.0_TokenRegistrationHandler processPushToken() : Token: $value"
            16 -> "Core_EventHandler shouldTrackEvent(): $value event is blacklisted"
            17 -> "Core_EventHandler shouldTrackEvent(): $value is not whitelisted in gdpr"
            18 -> "Core_ReportsManager backgroundSync() : SyncType: $value"
            19 -> "Core_SyncHandler scheduleBackgroundSync() : Scheduling background sync, type: $value"
            20 -> "Core_SyncHandler scheduleBackgroundSyncIfRequired() : SyncType: $value"
            21 -> "PushBase_8.3.0_ImageHelper getBitmapFromUrl(): Downloading Image - $value"
            22 -> {
                // Reads the cache map so its holder is loaded before logging.
                val cache = pushbase.MemoryCache.instance
                "PushBase_8.3.0_MemoryCache removeImageFromCache(): Removing image from Cache -$value"
            }
            23 -> "PushBase_8.3.0_PushProcessor serverSyncIfRequired() : Request type: $value"
            // The value appears twice here, once as the prefix and once as the tag.
            24 -> "$value postNotification(): Posting Notification With Tag: $value"
            25 -> "Core_UserAttributeHandler processUserUniqueId(): New User is identified with Id: $value"
            26 -> "PushBase_8.3.0_PermissionHandler trackNotificationStatusChangeEvent() : Event to track: $value"
            // Kind 27 and the fallback differ only in the method name inside the text.
            27 -> "PushBase_8.3.0_LocalRepositoryImpl getTemplatePayload() : $value"
            else -> "PushBase_8.3.0_LocalRepositoryImpl getTemplatePayloadCursor() : $value"
        }
}
