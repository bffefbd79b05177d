/*
 * Acts as a suspend function that downloads the fixed English vendor list from the data source's
 * endpoint and sends its request headers.
 */
package app.continuation2

import app.consent.remote.RemoteDataSource

class EnglishVendorListFetch(
    private val source: RemoteDataSource,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = source.service
        val headers = source.requestHeaders()
        val baseUrl = service.endpoint.resolveBaseUrl()
        val url = "$baseUrl/gvl/v3/en.json"
        return service.client.fetch(url, headers)
    }
}
