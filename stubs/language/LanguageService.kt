/*
 * Stand-in (Usercentrics SDK): the language the consent texts are shown in. There is no
 * Usercentrics server, so loadLanguage takes the requested language and the given country as the
 * location, and nothing comes from a cache.
 */
package language

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

class LanguageService {

    var language: String? = null
        private set

    var location: UsercentricsLocation? = null
        private set

    var isCached: Boolean = false
        private set

    suspend fun loadLanguage(countryCode: String, countryName: String, languageCode: String, updateLocalizedAppTheme: Boolean) {
        language = languageCode
        location = UsercentricsLocation(countryCode)
        isCached = false
    }
}
