/*
 * An ISO 3166-1 alpha-2 country code that the platform knows (the address form's shipping
 * destinations are checked against it). name is the code itself, e.g. "GB".
 */
package countries

import java.util.Locale

class CountryCode private constructor(val name: String) {

    companion object {
        private val codes: Set<String> by lazy { Locale.getISOCountries().toSet() }

        /** The country for [code], or null when it is no ISO code; case matters only when [caseSensitive]. */
        @JvmStatic
        fun getByCode(code: String?, caseSensitive: Boolean): CountryCode? {
            if (code == null) return null
            val normalised = if (caseSensitive) code else code.uppercase(Locale.ROOT)
            return if (normalised in codes) CountryCode(normalised) else null
        }
    }
}
