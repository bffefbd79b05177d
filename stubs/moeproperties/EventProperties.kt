/*
 * Stand-in (MoEngage SDK): the properties of a tracked event, in the order they were added. The
 * constructor takes the expected number of properties and whether the event is non-interactive.
 */
package moeproperties

class EventProperties(expectedSize: Int, val isNonInteractive: Boolean) {

    val properties: LinkedHashMap<String, Any?> = LinkedHashMap(expectedSize)

    fun addProperty(value: Any?, key: String): EventProperties {
        if (key.isNotBlank()) properties[key] = value
        return this
    }

    /** The same as addProperty, under the name other callers use. */
    fun add(value: Any?, key: String): EventProperties = addProperty(value, key)

    override fun toString() = "EventProperties($properties)"
}
