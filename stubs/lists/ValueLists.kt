/*
 * Stand-in (Usercentrics SDK): the values of a service detail list as shown, blank ones dropped.
 */
package lists

fun toValueList(values: List<Any?>?): List<String> =
    values.orEmpty().mapNotNull { value -> value?.toString()?.trim()?.takeIf { it.isNotEmpty() } }
