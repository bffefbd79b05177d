/*
 * Stand-in (Usercentrics SDK UI layer, not served): three values handed on together (the label
 * bundle: CCPA texts, style, colours; a second layer: header, footer, tabs).
 */
package layer

class LayerBundle(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
