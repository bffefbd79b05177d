/*
 * Stand-in (MoEngage SDK): an instance's stored data, in its own SharedPreferences file.
 */
package core.internal

import android.content.Context
import app.core.SdkInstance
import app.local.LocalStore
import app.preferences.PreferenceStore

class CoreRepository(val sdkInstance: SdkInstance, context: Context) {

    class Storage(val dataStore: LocalStore)

    val storage: Storage = Storage(
        LocalStore(PreferenceStore(context.getSharedPreferences("pref_moe_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)))
    )

    val localRepository: app.core.log.LocalRepository = app.core.log.LocalRepository(sdkInstance, storage.dataStore)

    /** Drops everything stored for the instance, and its tracked events and attributes. */
    fun clearData() {
        storage.dataStore.preferences.clear()
        sdkInstance.trackedEvents.clear()
        sdkInstance.userAttributes.clear()
    }

    /** Drops the stored SDK state. */
    fun clearState() {
        storage.dataStore.preferences.removeValue("sdk_state")
    }

    /**
     * Device authorization is not rebuilt: a token is issued locally, stored, handed to onToken and
     * returned. onFailure is the retry the SDK schedules when no token can be had; it is not needed
     * here.
     */
    fun fetchAuthorizationToken(onToken: (String) -> Unit, onFailure: () -> Any?): String? {
        val token = java.util.UUID.randomUUID().toString()
        storage.dataStore.preferences.putString("authorization_token", token)
        onToken(token)
        return token
    }

    /** A token is valid when it is the one issued last. */
    fun validateToken(token: String): Boolean =
        token == storage.dataStore.preferences.getString("authorization_token", null)
}
