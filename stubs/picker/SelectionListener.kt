/*
 * Stand-in (number picker): told the value the user picked.
 */
package picker

fun interface SelectionListener {
    fun onSelected(value: Int)
}
