/*
 * Stand-in (Facebook SDK) for the app-events logger's process-wide anonymous device id and the
 * lock that guards its creation, as app/helpers/AppHelpers.getAnonymousDeviceId reads and writes
 * them (the SDK keeps both private; the id itself is persisted in the same preferences the SDK
 * reads, com.facebook.sdk.appEventPreferences / anonymousAppDeviceGUID).
 */
package appevents

object AppEventsStore {
    private val lock = Any()

    @Volatile
    @get:JvmName("anonymousDeviceGuidValue")
    @set:JvmName("setAnonymousDeviceGuidValue")
    var anonymousDeviceGuid: String? = null

    @JvmStatic
    fun getAnonymousDeviceGuid(): String? = anonymousDeviceGuid

    @JvmStatic
    fun getLock(): Any = lock
}
