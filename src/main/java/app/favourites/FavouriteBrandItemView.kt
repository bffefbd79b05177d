/*
 * Renders one brand as a themed card. It reads the brands theme from the theme config composition
 * local and takes elevation and corner radius from the favourite brands cell style. It then hands
 * AppHelpers.card a composable content lambda that captures the brand and both click callbacks.
 * Argument changes are tracked in a dirty mask so the body can be skipped, and a restart block is
 * registered so the card can recompose alone with the same arguments.
 */
package app.favourites

import Af.ComposableLambda
import app.helpers2.AppHelpers
import Y.ButtonShape
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.ThemeConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import v0.ComposableLambdas
import app.ui.snackbar.BadgesThemeKey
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
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-187185871)
        // The brand and each callback are compared by instance, and each writes a changed or
        // unchanged marker into its own bit slot; 6 is always or-ed into the first slot.
        val dirty = changed or 6 or
            (if (composerImpl.changedInstance(brand)) 32 else 16) or
            (if (composerImpl.changedInstance(onItemClick)) 256 else 128) or
            (if (composerImpl.changedInstance(onFavouriteIconClicked)) 2048 else 1024)
        val resultModifier: Modifier?
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val brandsTheme = (composerImpl.consume(BadgesThemeKey.localThemeConfig) as ThemeConfig).brandsTheme
            val theme = brandsTheme?.favouriteBrands
            // If the theme, list, cell or value is missing, elevation falls back to 0, and corner
            // radius does the same.
            val elevation = theme?.list?.cell?.elevation ?: 0.0f
            val cornerRadius = theme?.list?.cell?.borderStyle?.cornerRadius ?: 0.0f
            val shape = ButtonShape.roundedCorners(cornerRadius)
            val content = ComposableLambdas.composableLambda(
                1085876180,
                ComposableLambda(theme, onItemClick, brand, onFavouriteIconClicked, 26),
                composerImpl
            )
            // The card is always laid out with the plain modifier
            resultModifier = Modifier
            AppHelpers.card(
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
            scope.block = ComposableLambda(resultModifier, brand, onItemClick, onFavouriteIconClicked, changed, 27)
        }
    }
}
