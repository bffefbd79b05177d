/*
 * Acts as a suspend function that downloads the vendor list JSON for one language, using the
 * provider's service, request headers and endpoint.
 */
package app.continuation2

import app.continuation.NetworkCacheBase as RequestProvider

class LanguageVendorListFetch(
    private val provider: RequestProvider,
    private val language: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = provider.service
        val headers = provider.requestHeaders()
        val baseUrl = service.endpoint.resolveBaseUrl()
        // Example: "pt_BR" becomes "pt-br", so the URL ends in /gvl/v3/pt-br.json.
        val formattedLanguage = language.replace("_", "-").lowercase()
        val url = "$baseUrl/gvl/v3/$formattedLanguage.json"
        return service.client.fetch(url, headers)
    }
}
