/*
 * Builds a log message or debug entry about a UserAttribute only when invoked, with the integer id
 * choosing which one.
 */
package app.attribute

import app.core.UserAttribute
import app.userattribute.UserAttributeHandler
import kotlinx.serialization.json.Json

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
            1 -> mapOf(Pair("Attribute", Json.encodeToString(UserAttribute.serializer(), attribute)))
            else -> mapOf(Pair("Attribute", Json.encodeToString(UserAttribute.serializer(), attribute)))
        }
}
