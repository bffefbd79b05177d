/*
 * The order of the known country codes before the phone form picks a default region
 * (ui/forms/RegionLookupJob, kind 13): by the country's English name.
 */
package consent2

import com.neovisionaries.i18n.CountryCode

class ByCodeComparator(val kind: Int) : Comparator<CountryCode> {
    override fun compare(first: CountryCode, second: CountryCode): Int = first.getName().compareTo(second.getName())
}
