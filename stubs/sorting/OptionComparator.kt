/*
 * Stand-in (an R8 comparator group of the Usercentrics SDK; kind 29 orders language options by
 * their code).
 */
package sorting

import uimodel.LanguageOption

class OptionComparator(@JvmField val kind: Int) : Comparator<LanguageOption> {
    override fun compare(a: LanguageOption, b: LanguageOption): Int = a.isoCode.compareTo(b.isoCode)
}
