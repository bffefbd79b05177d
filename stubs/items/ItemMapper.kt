/* Stand-in (Usercentrics SDK): the items of a service card list, one per non-blank entry. */
package items

object ItemMapper {
    @JvmStatic
    fun toItems(values: List<String>): List<String> = values.filter { it.isNotBlank() }
}
