/*
 * Supplies a three-argument composable lambda over a FavouriteBrandsTheme that has two behaviours,
 * picked by id. Variant 0 takes a modifier and returns it sized from the theme's height, inside
 * its own replace group. The other variant ignores its first argument and emits the favourite
 * brands image unless its changed flags allow a skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.favourites

import androidx.compose.foundation.layout.height
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import app.compose.bridge.ListingComposeCalls
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Variant 0 sizes a modifier to the theme height, any other variant draws the
 * favourite brands image as a lazy list item.
 */
class FavouriteBrandsItemLambda(
    val theme: FavouriteBrandsTheme?,
    val id: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val modifier = p0 as Modifier
                val composer = p1 as Composer
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1001521170)
                // Needs a non-null theme with a non-null height; if either is null, this throws.
                val height = theme!!.height!!
                val sizedModifier = modifier.height(height.toFloat().dp)
                composerImpl.endReplaceGroup()
                sizedModifier
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes 0 so the callee compares its own arguments.
                    ListingComposeCalls.favouriteBrandsImage(theme, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
