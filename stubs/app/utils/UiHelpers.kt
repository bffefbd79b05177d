/* Bridge (Facebook SDK codeless events): the app-indexing request for a view tree. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.utils

import com.facebook.AccessToken
import com.facebook.GraphRequest

object UiHelpers {
    /**
     * Read by app.authorization (AuthRunnable, DeviceAuthRetryTask): device-authorization retries
     * are scheduled, and a validated token resets the retry count, only while this is true.
     * Taken as the SDK's app-in-foreground state (GlobalCache.isAppForeground); a reading, not shown
     * by any caller.
     */
    @JvmStatic
    val isCacheEnabled: Boolean
        get() = app.core.GlobalCache.isAppForeground

    @JvmStatic
    fun buildAppIndexingRequest(tree: String, token: AccessToken?, appId: String?): GraphRequest? =
        com.facebook.appevents.codeless.ViewIndexer.buildAppIndexingRequest(tree, token, appId, "app_indexing")
}
