/* Bridge (Facebook SDK codeless events): the app-indexing request for a view tree. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.utils

import com.facebook.AccessToken
import com.facebook.GraphRequest

object UiHelpers {
    @JvmStatic
    fun buildAppIndexingRequest(tree: String, token: AccessToken?, appId: String?): GraphRequest? =
        com.facebook.appevents.codeless.ViewIndexer.buildAppIndexingRequest(tree, token, appId, "app_indexing")
}
