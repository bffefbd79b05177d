/*
 * Renders one brand as a themed card. It reads the brands theme from the theme config composition
 * local and takes elevation and corner radius from the favourite brands cell style. It then hands
 * AppHelpers.card a composable content lambda that captures the brand and both click callbacks.
 * Argument changes are tracked in a dirty mask so the body can be skipped, and a restart block is
 * registered so the card can recompose alone with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.favourites

import app.compose.ComposableLambda
import app.compose.bridge.ListingComposeCalls
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.ThemeConfig
import androidx.compose.runtime.Composer
import runtime.ComposeUtils
import app.theme.ThemeLocals
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

object FavouriteBrandItemView {
    @JvmStatic
    fun favouriteBrandItem(
        modifier: Modifier?,
        brand: BrandItem,
        onItemClick: Function1<BrandItem, Unit>,
        onFavouriteIconClicked: Function1<BrandItem, Unit>,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-187185871)
        // The brand and each callback are compared by instance, and each writes a changed or
        // unchanged marker into its own bit slot; 6 is always or-ed into the first slot.
        val dirty = changed or 6 or
            (if (composerImpl.changedInstance(brand)) 32 else 16) or
            (if (composerImpl.changedInstance(onItemClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onFavouriteIconClicked)) 2048 else 1024)
        val resultModifier: Modifier?
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val brandsTheme = (composerImpl.consume(ThemeLocals.LocalThemeConfig) as ThemeConfig).brandsTheme
            val theme = brandsTheme?.favouriteBrands
            // If the theme, list, cell or value is missing, elevation falls back to 0, and corner
            // radius does the same.
            val elevation = theme?.list?.cell?.elevation ?: 0.0f
            val cornerRadius = theme?.list?.cell?.borderStyle?.cornerRadius ?: 0.0f
            val shape = RoundedCornerShape(cornerRadius.toFloat().dp)
            val content = ComposeUtils.rememberLambda(
                1085876180,
                ComposableLambda(theme, onItemClick, brand, onFavouriteIconClicked, 26),
                composerImpl
            )
            // The card is always laid out with the plain modifier
            resultModifier = Modifier
            ListingComposeCalls.card(
                resultModifier,
                shape,
                0L,
                0L,
                null,
                elevation,
                content,
                composerImpl,
                1572870,
                28
            )
        } else {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        }
        // A non-null scope means the group can restart; its block calls this composable again with
        // the caller's original changed flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> ComposableLambda(resultModifier, brand, onItemClick, onFavouriteIconClicked, changed, 27).invoke(c, 0) }
        }
    }

    /** favouriteBrandItem, under the name its restart lambda calls it by. */
    @JvmStatic
    fun Item(
        modifier: Modifier?,
        brand: BrandItem?,
        onItemClick: ((Any?) -> Unit)?,
        onFavouriteIconClicked: ((Any?) -> Unit)?,
        composer: Composer?,
        changed: Int,
    ) = favouriteBrandItem(modifier, brand!!, onItemClick!!, onFavouriteIconClicked!!, composer, changed)
}
