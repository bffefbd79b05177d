/*
 * Supplies a three-argument composable lambda over a FavouriteBrandsTheme that has two behaviours,
 * picked by id. Variant 0 takes a modifier and returns it sized from the theme's height, inside
 * its own replace group. The other variant ignores its first argument and emits the favourite
 * brands image unless its changed flags allow a skip.
 */
package app.favourites

import androidx.compose.foundation.layout.d_2
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import app.support3.AppHelpers
import ko.ComposableFunction3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/**
 * Variant 0 sizes a modifier to the theme height, any other variant draws the
 * favourite brands image as a lazy list item.
 */
class FavouriteBrandsItemLambda(
    val theme: FavouriteBrandsTheme?,
    val id: Int,
) : ComposableFunction3 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val modifier = p0 as Modifier
                val composer = p1 as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1001521170)
                // Needs a non-null theme with a non-null height; if either is null, this throws.
                val height = theme!!.height!!
                val sizedModifier = d_2.g(modifier, height.toFloat())
                composerImpl.end(false)
                sizedModifier
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Passes 0 so the callee compares its own arguments.
                    AppHelpers.favouriteBrandsImage(theme, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
