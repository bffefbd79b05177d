/*
 * The tap on an address cell of the address list: hands the address at index to the list's
 * callback, which opens it in the address form (the second argument true: an existing address).
 * kind is the variant the list passes (2).
 */
package app.actions

class IndexedItemAction(
    val onItemSelected: Function2<*, *, *>,
    val list: List<*>,
    val index: Int,
    val kind: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onItemSelected as (Any?, Any?) -> Any?).invoke(list[index], true)
    }
}
