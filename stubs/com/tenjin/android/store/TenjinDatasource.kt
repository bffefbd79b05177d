/*
 * Stand-in (Tenjin SDK, not served): the SDK's data source that posts event parameters to Tenjin.
 * Nothing is sent here: e() keeps the last parameters; no answer comes, so the callback is not called.
 */
package com.tenjin.android.store

class TenjinDatasource {

    @Volatile
    var lastSent: Map<String, String>? = null

    /** Called with the parameters of a finished post. */
    fun interface TenjinCallback {
        fun onComplete(params: Map<String, String>)
    }

    companion object {
        /** Starts the install-referrer set-up; the stand-in has no referrer client, so the callback is not called. */
        @JvmStatic
        fun c(@Suppress("UNUSED_PARAMETER") datasource: TenjinDatasource, @Suppress("UNUSED_PARAMETER") callback: TenjinCallback) {
        }

        @JvmStatic
        fun e(datasource: TenjinDatasource?, params: Map<String, String>?, @Suppress("UNUSED_PARAMETER") callback: TenjinCallback?) {
            datasource?.lastSent = params ?: emptyMap()
        }
    }
}
