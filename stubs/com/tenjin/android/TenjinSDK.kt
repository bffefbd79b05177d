/*
 * Stand-in for the Tenjin Android SDK (no registry serves it): one instance per API key that keeps
 * the app store, the opt-in state, the customer user id and the events sent after connect, with no
 * network calls.
 */
package com.tenjin.android

import android.content.Context

class TenjinSDK private constructor(val apiKey: String?) {

    enum class AppStoreType { unspecified, googleplay }

    var appStore: AppStoreType = AppStoreType.unspecified
        private set

    /** null until the user opted in or out. */
    var optedIn: Boolean? = null
        private set

    var connected: Boolean = false
        private set

    var customerUserId: String? = null
        private set

    /** Event names sent while connected and not opted out. */
    val events: MutableList<String> = mutableListOf()

    fun setAppStore(store: AppStoreType) {
        appStore = store
    }

    fun optIn() {
        optedIn = true
    }

    fun optOut() {
        optedIn = false
    }

    fun connect() {
        connected = true
    }

    fun setCustomerUserId(userId: String?) {
        customerUserId = userId
    }

    fun eventWithName(name: String) {
        if (connected && optedIn != false) events.add(name)
    }

    companion object {
        private val instances = HashMap<String?, TenjinSDK>()

        @JvmStatic
        fun getInstance(context: Context, apiKey: String?): TenjinSDK =
            synchronized(instances) { instances.getOrPut(apiKey) { TenjinSDK(apiKey) } }
    }
}
