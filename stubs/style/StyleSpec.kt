/*
 * Stand-in (Usercentrics SDK UI layer, not served): a layer's text style (font and sizes).
 */
package style

class StyleSpec(@JvmField val fontName: String? = null, @JvmField val textSizeSp: Float? = null)
