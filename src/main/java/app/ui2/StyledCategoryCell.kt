/*
 * Picks the renderer for a category cell from the app's configured style. It reads the config from
 * the composition local and resolves a list-cell theme and a style for the category-cell screen.
 * It may then override the theme's label and dispatch on the style. The three named styles each go
 * to their own renderer, and any other style falls back to CategoryMenuItem2.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.api.category.Category
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import app.config.InfoConfigProvider
import app.ui2.CategoryCellStyles
import app.ui.locals.LocalConfig as ConfigLocal

object StyledCategoryCell {

    @Composable
    fun renderStyledCategoryCell(
        modifier: Modifier,
        discoverMenuItem: Category,
        theme: LabelTheme?,
        imageTheme: ListTheme?,
        separatorTheme: ListSeparatorTheme?,
        onClick: () -> Unit,
    ) {
        val config = ConfigLocal.current
        // The cast requires the current config to implement InfoConfigProvider, and it throws
        // ClassCastException if it does not.
        val themeConfig = (config as InfoConfigProvider).getThemeConfig().categoryCellTheme
        val infoConfig = config.getInfoConfig()
        val themeConfigObj = ScreenConfigurations.CategoryCellTheme
        val styleResult = VennStyles.Companion.getTheme(themeConfig, infoConfig, themeConfigObj)
        // A non-null label parameter replaces the resolved theme's label through copy. When the
        // resolved theme is null, the result stays null even if a label was given.
        val listCellTheme = styleResult.theme as ListCellTheme?
        val theme = if (theme != null) listCellTheme?.copy(label = theme) else listCellTheme

        when (styleResult.style) {
            VennStyles.Laplace -> CategoryCellStyles.renderLaplaceCell(
                modifier,
                discoverMenuItem,
                theme,
                onClick,
            )
            VennStyles.Lagrange -> CategoryCellStyles.renderLagrangeCell(
                modifier,
                discoverMenuItem,
                theme,
                onClick,
            )
            // Only this branch receives the image and separator themes, and the other branches
            // ignore them.
            VennStyles.Pythagoras -> CategoryCellStyles.renderPythagorasCell(
                modifier,
                discoverMenuItem,
                theme,
                imageTheme,
                separatorTheme,
                onClick,
            )
            else -> CategoryMenuItem2.renderCategoryMenuItem(
                modifier = modifier,
                discoverMenuItem = discoverMenuItem,
                theme = theme,
                onClick = onClick,
            )
        }
    }

}
