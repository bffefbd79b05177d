/*
 * Splits a link into its parts: scheme, host, path segments and query parameters (each key with its
 * first value). SwitchFunctionReference's id 26 calls parse.
 */
package deeplink

import android.net.Uri

data class ParsedDeepLink(
    val scheme: String?,
    val host: String?,
    val pathSegments: List<String>,
    val queryParameters: Map<String, String>,
)

class DeepLinkParser {
    fun parse(url: String): ParsedDeepLink {
        val uri = Uri.parse(url)
        val queryParameters = linkedMapOf<String, String>()
        // An opaque link (mailto:, tel:) has no query parameters to read.
        if (uri.isHierarchical) {
            for (key in uri.queryParameterNames) {
                uri.getQueryParameter(key)?.let { queryParameters[key] = it }
            }
        }
        return ParsedDeepLink(uri.scheme, uri.host, uri.pathSegments, queryParameters)
    }
}
