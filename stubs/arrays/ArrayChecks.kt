/*
 * Stand-in (MoEngage SDK): whether a tracked attribute value is a Java array.
 */
package arrays

object ArrayChecks {
    @JvmStatic
    fun isArray(value: Any?): Boolean = value != null && value.javaClass.isArray
}
