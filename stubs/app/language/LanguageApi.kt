/*
 * Stand-in (Usercentrics SDK): the API of the languages a setting is translated into.
 */
package app.language

import app.continuation.NetworkCacheBase

class LanguageApi(private val service: NetworkCacheBase.Service) {
    suspend fun getLanguages(settingsId: String, version: String, headers: Map<String, String>): Any? =
        service.client.fetch(service.endpoint.resolveBaseUrl() + "/settings/" + settingsId + "/" + version + "/languages.json", headers)
}
