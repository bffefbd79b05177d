/*
 * Renders a prefix, key and value as prefix [ key = value ]; every messageId gives the same text.
 */
package app.logging

internal class KeyValueMessage(
    private val messageId: Int,
    private val value: Any?,
    private val prefix: String,
    private val key: String
) : Function0<Any?> {

    override fun invoke(): Any = when (messageId) {
        0 -> "$prefix [ $key = $value ]"
        else -> "$prefix [ $key = $value ]"
    }
}
