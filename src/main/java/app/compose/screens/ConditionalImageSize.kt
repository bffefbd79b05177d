/*
 * Turns an ImageTheme into a size modifier, with sizeMode choosing one of six branches. Modes 0 to
 * 4 read the theme's width and/or height and return a modifier from
 * androidx.compose.foundation.layout.d_2.t or .g. Any other mode passes a value derived from
 * multiplier to androidx.compose.foundation.layout.a_2.d. ThemedImage creates modes 0, 1 and 2 and
 * guards each one with a width or height null check. Every branch force-unwraps the fields it
 * reads, so a null theme or field throws NullPointerException.
 */
package app.compose.screens

import com.dorravex.model.theme.base.ImageTheme
import functions.ComposableFunction3

/**
 * Size modifier applied through a conditional modifier; [sizeMode] picks which of the
 * theme's width, height and multiplier are used.
 */
class ConditionalImageSize(
    @JvmField val imageTheme: ImageTheme?,
    @JvmField val sizeMode: Int
) : ComposableFunction3 {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val mode = this.sizeMode
        val modifier = receiver as z0.r_2
        val p = composerArg as n0.p_2
        changedArg as Int
        // Each branch opens with its own p.Y key and calls p.p(false) before returning, so the two
        // calls stay paired on every path.
        when (mode) {
            // Mode 0 needs a theme with a non-null width, and the modifier it returns comes from
            // d_2.t with that width as a Float; for example, width 120 gives 120.0.
            0 -> {
                p.Y(2038716272)
                val theme = this.imageTheme
                val width = theme?.width
                val widthValue = width!!.toFloat()
                val multiplier = theme!!.multiplier
                androidx.compose.foundation.layout.d_2.g(modifier, widthValue * (multiplier ?: 1.0f))
                val width1 = theme.width!!
                val result = androidx.compose.foundation.layout.d_2.t(modifier, width1.toFloat())
                p.p(false)
                return result
            }
            // Mode 1 needs a non-null height and returns d_2.g with the height as a Float.
            1 -> {
                p.Y(771860265)
                val theme = this.imageTheme
                val height = theme?.height
                val heightValue = height!!.toFloat()
                val multiplier = theme!!.multiplier
                androidx.compose.foundation.layout.d_2.t(modifier, heightValue / (multiplier ?: 1.0f))
                val height1 = theme.height!!
                val result = androidx.compose.foundation.layout.d_2.g(modifier, height1.toFloat())
                p.p(false)
                return result
            }
            // Mode 2 needs both width and height non-null; ThemedImage passes it only when both
            // are set.
            2 -> {
                p.Y(-1317711390)
                val theme = this.imageTheme!!
                val width = theme.width!!
                androidx.compose.foundation.layout.d_2.t(modifier, width.toFloat())
                val height = theme.height!!
                val result = androidx.compose.foundation.layout.d_2.g(modifier, height.toFloat())
                p.p(false)
                return result
            }
            3 -> {
                p.Y(-1964957539)
                val theme = this.imageTheme!!
                val height = theme.height!!
                val result = androidx.compose.foundation.layout.d_2.g(modifier, height.toFloat())
                p.p(false)
                return result
            }
            4 -> {
                p.Y(1368396868)
                val theme = this.imageTheme!!
                val width = theme.width!!
                val result = androidx.compose.foundation.layout.d_2.t(modifier, width.toFloat())
                p.p(false)
                return result
            }
            else -> {
                p.Y(-683562489)
                val theme = this.imageTheme!!
                val multiplier = theme.multiplier!!
                val result = androidx.compose.foundation.layout.a_2.d(modifier, 1 / multiplier, true)
                p.p(false)
                return result
            }
        }
    }
}
