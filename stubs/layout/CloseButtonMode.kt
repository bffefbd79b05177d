/*
 * Stand-in (Usercentrics SDK, not served): how the first layer offers closing.
 */
package layout

enum class CloseButtonMode { ICON, LINK, NONE }
