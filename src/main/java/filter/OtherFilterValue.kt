/*
 * Plain string filter label; toString prints it under the name Other.
 */
package filter

import filter.FilterValueLabel as e_2

data class OtherFilterValue(
    val value: String
) : e_2() {

    override fun toString(): String = "Other(value=$value)"
}
