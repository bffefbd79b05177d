/*
 * Orders the country picker's list by display name (buildCountryCodes sorts with kind 10).
 */
package countrysort

import country.Country

class CountryComparator(private val kind: Int) : Comparator<Country> {
    override fun compare(a: Country, b: Country): Int = a.countryName.compareTo(b.countryName)
}
