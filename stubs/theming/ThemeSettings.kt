/* Stand-in (Usercentrics SDK): the consent layers' theme (theme.ThemeSettings, Wc.l) and its colour palette. */
package theming

typealias ThemeSettings = Wc.l

/** The layer's colours: text and layer background (null: the layer's default) and the border. */
class ColorPalette(val text: Int? = null, val layerBackground: Int? = null, val border: Int = 0)
