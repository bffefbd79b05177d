/*
 * Stand-in (MoEngage SDK): deferred log texts of the SDK's attribute and property builders; each
 * instance holds an index, and invoke maps it to its text only when the logger calls it.
 */
package messages

class MessageLambda(
    private val owner: Any,
    private val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any = when (index) {
        9 -> "Core_PropertiesBuilder putAttribute() : could not add the attribute"
        else -> "Core_PropertiesBuilder: ${owner.javaClass.simpleName} message $index"
    }
}
