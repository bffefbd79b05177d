/*
 * A tap on one value row of a filter group: the group and the tapped value go to onSelect.
 */
package selection

class FilterSelectLambda(
    val onSelect: Function2<*, *, *>,
    val group: Any?,
    val options: List<*>,
    val index: Int,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?, Any?) -> Any?).invoke(group, options[index])
    }
}
