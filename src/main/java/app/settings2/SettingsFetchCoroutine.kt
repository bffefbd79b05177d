/*
 * Suspending call that requests settings for one id and version, passing along the owner's map.
 */
package app.settings2

import app.consent.remote.RemoteDataSource as c_2
import app.language.LanguageApi

class SettingsFetchCoroutine(
    val owner: c_2,
    val settingsId: String,
    val version: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api = owner.api as LanguageApi
        val map = owner.requestHeaders()
        return api.getLanguages(settingsId, version, map)
    }
}
