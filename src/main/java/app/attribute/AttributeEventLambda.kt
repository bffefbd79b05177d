/*
 * Builds a log message or debug entry about a UserAttribute only when invoked, with the integer id
 * choosing which one.
 */
package app.attribute

import app.core.UserAttribute
import app.debug.DebugEntry
import app.json.JsonEncoding
import app.userattribute.UserAttributeHandler
import kotlin.collections.z_2

internal class AttributeEventLambda(
    private val attribute: UserAttribute,
    private val id: Int,
) : () -> Any {

    /**
     * This constructor drops the handler and always selects id 0, the getEventForCustomAttribute
     * message.
     */
    constructor(handler: UserAttributeHandler, attribute: UserAttribute) : this(attribute, 0)

    override fun invoke(): Any =
        when (id) {
            0 -> "Core_UserAttributeHandler getEventForCustomAttribute() : $attribute"
            // Id 1 and every other id take the same path: the attribute is JSON-encoded with its
            // serializer, wrapped in a DebugEntry and passed to z_2.c.
            1 -> z_2.c(DebugEntry("Attribute", JsonEncoding.encode(UserAttribute.serializer(), attribute)))
            else -> z_2.c(DebugEntry("Attribute", JsonEncoding.encode(UserAttribute.serializer(), attribute)))
        }
}
