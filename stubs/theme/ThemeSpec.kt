/*
 * Stand-in (Usercentrics SDK UI layer, not served): the layer customization; content holds its
 * button theme (uimodel.ButtonTheme).
 */
package theme

class ThemeSpec(@JvmField val content: Any? = null)
