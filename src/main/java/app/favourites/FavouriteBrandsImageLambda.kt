/*
 * Builds a composable lambda over a FavouriteBrandsTheme that does one of two things, chosen by
 * which constructor is called. Variant 0 reads the composer and changed flags from its two
 * arguments and skips when nothing forces it to run. Otherwise it emits either a remote image or a
 * local drawable, sized from the theme's cell width and height multiplier. Variant 1 is the
 * restart path: it calls AppHelpers.favouriteBrandsImage again with the same theme and a forcing
 * flag.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.favourites

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.height
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import androidx.compose.ui.unit.dp
import app.compose.bridge.ListingComposeCalls
import app.compose.bridge.UiKitComposeCalls
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import androidx.compose.ui.Modifier

/**
 * Composable body for the favourite brands image.
 * Variant 0 draws the themed image (or the placeholder drawable when no url is set),
 * variant 1 restarts the image composable.
 */
class FavouriteBrandsImageLambda private constructor(
    val id: Int,
    val theme: FavouriteBrandsTheme?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The first public constructor selects variant 0.
     */
    constructor(theme: FavouriteBrandsTheme?) : this(0, theme)

    /**
     * The marker value is ignored; calling this overload is what selects variant 1.
     */
    constructor(theme: FavouriteBrandsTheme?, marker: Int) : this(1, theme)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // The body runs when bit 1 of changed forces it, or when the bits under mask 3
                // differ from 2; otherwise the earlier output is kept.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val theme = this.theme
                    val url = theme?.image?.url
                    // This stays 0 when the theme gives no multiplier, so a width without a
                    // multiplier yields a height of 0.
                    var heightMultiplier = 0.0f
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between url and no url throws away the other branch's slot state instead of
                    // reusing it.
                    if (url != null) {
                        composerImpl.startReplaceGroup(-2106910565)
                        // These non-null assertions hold because a non-null url means both theme
                        // and image are non-null.
                        val imageUrl = theme!!.image!!.url!!
                        val width = theme.list?.cell?.image?.width
                        val imageHeight: Float
                        if (width != null) {
                            val widthValue = width.toFloat()
                            val multiplier = theme.list?.cell?.image?.heightMultiplier
                            if (multiplier != null) {
                                heightMultiplier = multiplier
                            }
                            // Example: width 120 with multiplier 1.5 gives 180, width 120 without
                            // a multiplier gives 0, and no width gives 0.
                            imageHeight = widthValue * heightMultiplier
                        } else {
                            imageHeight = 0f
                        }
                        ListingComposeCalls.ThemedImage(
                            Modifier.height(imageHeight.dp),
                            imageUrl,
                            null,
                            null,
                            false,
                            false,
                            ContentScale.FillWidth,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composerImpl,
                            1575936,
                            0,
                            4020
                        )
                        // Closes the replace group opened for the url branch, and must stay paired
                        // with that start.
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-2106524491)
                        val width = theme?.list?.cell?.image?.width
                        val imageHeight: Float
                        if (width != null) {
                            val widthValue = width.toFloat()
                            // theme is non-null here, because a non-null width could only come
                            // from a non-null theme.
                            val multiplier = theme.list?.cell?.image?.heightMultiplier
                            if (multiplier != null) {
                                heightMultiplier = multiplier
                            }
                            imageHeight = widthValue * heightMultiplier
                        } else {
                            imageHeight = 0f
                        }
                        val sizedModifier = Modifier.height(imageHeight.dp)
                        ListingComposeCalls.Image(
                            UiKitComposeCalls.painterResource(2131231284, composerImpl, 6),
                            null,
                            sizedModifier,
                            null,
                            ContentScale.Crop,
                            0.0f,
                            null,
                            composerImpl,
                            24624,
                            104
                        )
                        // Closes the placeholder branch's group, so start and end stay balanced
                        // whichever branch ran.
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Skipping leaves the output from the earlier composition in place.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                // The restart always passes 1, the forcing bit, through updateChangedFlags, so the
                // restarted call is forced to run.
                val changedFlags = ComposeUtils.updateChangedFlags(1)
                ListingComposeCalls.favouriteBrandsImage(theme, composer, changedFlags)
                Unit
            }
        }
    }
}
