/*
 * Stand-in (MoEngage SDK): a user attribute set by the app.
 */
package app.core

class Attribute(val name: String, val value: Any?, val type: AttributeType) {
    override fun toString() = "Attribute(name='$name', value=$value, type=$type)"
}
