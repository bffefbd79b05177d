/*
 * Turns a region code into a display country name, built with the given locale's language; the
 * non-zero kind maps the code global to International.
 */
package Og

import java.util.Locale

internal class CountryNameMapper(
    private val locale: Locale, private val kind: Int
) : (String) -> String {

    override fun invoke(it: String): String {
        when (kind) {
            0 -> {
                return Locale(locale.language, it).displayCountry
            }
            else -> {
                val country = when (it) {
                    "global" -> "International"
                    else -> Locale(locale.language, it).displayCountry
                }
                return country
            }
        }
    }

}
