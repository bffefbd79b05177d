/*
 * Stand-in (Usercentrics SDK): options of the second consent layer; null means "use the
 * settings' own value".
 */
package options

class ConsentOptions(
    val defaultToggleState: Boolean? = null,
    val initialTabIndex: Int? = null,
)
