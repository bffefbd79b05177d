/*
 * Whether a link is one the app handles itself: a page of the store's own site (InfoConfig.storeUrl).
 */
package urls

import app.config.VennConfig

fun isSupportedUrl(config: VennConfig, url: String): Boolean {
    val storeUrl = config.infoConfig.storeUrl
    return storeUrl.isNotBlank() && url.contains(storeUrl)
}
