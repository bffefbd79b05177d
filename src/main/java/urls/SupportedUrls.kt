/*
 * Whether a link is one the app handles itself: a page of the store's own site (InfoConfig.storeUrl).
 */
package urls

import app.config.VennConfig
import java.net.URI

fun isSupportedUrl(config: VennConfig, url: String): Boolean {
    val storeUrl = config.infoConfig.storeUrl
    if (storeUrl.isBlank()) return false
    val host = runCatching { URI(url).host }.getOrNull() ?: return false
    val storeHost = runCatching { URI(storeUrl).host }.getOrNull()
        ?: storeUrl.substringBefore('/').substringBefore(':')
    return host.equals(storeHost, ignoreCase = true) && url.contains(storeUrl)
}
