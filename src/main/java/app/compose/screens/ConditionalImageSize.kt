/*
 * Turns an ImageTheme into a size modifier, with sizeMode choosing one of six branches. Modes 0 to
 * 4 read the theme's width and/or height and return a modifier from
 * androidx.compose.foundation.layout.d_2.t or .g. Any other mode passes a value derived from
 * multiplier to androidx.compose.foundation.layout.a_2.d. ThemedImage creates modes 0, 1 and 2 and
 * guards each one with a width or height null check. Every branch force-unwraps the fields it
 * reads, so a null theme or field throws NullPointerException.
 */
package app.compose.screens

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.ImageTheme

/**
 * Size modifier applied through a conditional modifier; [sizeMode] picks which of the
 * theme's width, height and multiplier are used.
 */
class ConditionalImageSize(
    @JvmField val imageTheme: ImageTheme?,
    @JvmField val sizeMode: Int
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any {
        val mode = this.sizeMode
        val modifier = receiver as Modifier
        val p = composerArg as Composer
        changedArg as Int
        // Each branch opens with its own p.Y key and calls p.p(false) before returning, so the two
        // calls stay paired on every path.
        when (mode) {
            // Mode 0 needs a theme with a non-null width, and the modifier it returns comes from
            // d_2.t with that width as a Float; for example, width 120 gives 120.0.
            0 -> {
                p.startReplaceGroup(2038716272)
                val theme = this.imageTheme
                val width = theme?.width
                val widthValue = width!!.toFloat()
                val multiplier = theme!!.multiplier
                // The height derived from the multiplier is set only when the theme has a multiplier
                // and no height of its own: width 120 with multiplier 1.5 gives height 180.
                val sized = if (multiplier != null && theme.height == null) modifier.height((widthValue * multiplier).dp) else modifier
                val width1 = theme.width!!
                val result = sized.width((width1.toFloat()).dp)
                p.endReplaceGroup()
                return result
            }
            // Mode 1 needs a non-null height and returns d_2.g with the height as a Float.
            1 -> {
                p.startReplaceGroup(771860265)
                val theme = this.imageTheme
                val height = theme?.height
                val heightValue = height!!.toFloat()
                val multiplier = theme!!.multiplier
                val sized = modifier.width((heightValue / (multiplier ?: 1.0f)).dp)
                val height1 = theme.height!!
                val result = sized.height((height1.toFloat()).dp)
                p.endReplaceGroup()
                return result
            }
            // Mode 2 needs both width and height non-null; ThemedImage passes it only when both
            // are set.
            2 -> {
                p.startReplaceGroup(-1317711390)
                val theme = this.imageTheme!!
                val width = theme.width!!
                modifier.width((width.toFloat()).dp)
                val height = theme.height!!
                val result = modifier.height((height.toFloat()).dp)
                p.endReplaceGroup()
                return result
            }
            3 -> {
                p.startReplaceGroup(-1964957539)
                val theme = this.imageTheme!!
                val height = theme.height!!
                val result = modifier.height((height.toFloat()).dp)
                p.endReplaceGroup()
                return result
            }
            4 -> {
                p.startReplaceGroup(1368396868)
                val theme = this.imageTheme!!
                val width = theme.width!!
                val result = modifier.width((width.toFloat()).dp)
                p.endReplaceGroup()
                return result
            }
            else -> {
                p.startReplaceGroup(-683562489)
                val theme = this.imageTheme!!
                val multiplier = theme.multiplier!!
                val result = modifier.aspectRatio(1 / multiplier, true)
                p.endReplaceGroup()
                return result
            }
        }
    }
}
