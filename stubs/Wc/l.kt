/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it): the theme of
 * the consent layers: b its typography (b.a.b the buttons' font), d the themes of its five button
 * kinds (accept all, deny all, more, save, ok), each with corner radius a, background colour b and
 * text colour c (null: the layer's default).
 */
package Wc

import android.graphics.Typeface

class l(
    val b: Typography = Typography(),
    val d: ButtonThemes = ButtonThemes(),
    /** The layers' colour palette (the language popup's text, background and border). */
    val palette: theming.ColorPalette = theming.ColorPalette(),
) {
    class Typography(val a: Fonts = Fonts())

    /** The layer's fonts: b is the one its buttons use. */
    class Fonts(val b: Typeface? = null)

    class ButtonTheme(val a: Int? = null, val b: Int? = null, val c: Int? = null)

    class ButtonThemes(
        val a: ButtonTheme = ButtonTheme(),
        val b: ButtonTheme = ButtonTheme(),
        val c: ButtonTheme = ButtonTheme(),
        val d: ButtonTheme = ButtonTheme(),
        val e: ButtonTheme = ButtonTheme(),
    )
}
