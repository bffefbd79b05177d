/*
 * Renders categories as a vertical stack of fixed-column grid rows, optionally headed by a banner
 * image taken from the parent category's metafields. CategoryGrid splits the list into rows of the
 * theme's column count and renders each with renderItemRow. Between rows, but not after the last,
 * it calls renderSpacing. All three functions read the same ListTheme, with a column count of 1
 * when the theme or its count is null.
 */
package app.category.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.screens.listSeparator
import app.compose.screens.UrlImage
import app.ui.locals.LocalConfig as LocalAppConfig
import app.config.VennConfig
import app.ui.padding.toPaddingValues
import androidx.compose.foundation.layout.PaddingValues
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme

@Composable
fun renderItemRow(
    modifier: Modifier,
    rowItems: List<Category>,
    theme: ListTheme?,
    labelTheme: LabelTheme?,
    onItemClicked: (Category) -> Unit,
    separatorTheme: ListSeparatorTheme?,
    showSeparator: (Int) -> Boolean
) {
    // This must match the chunk size CategoryGrid uses, so each row fills at most one line of the
    // grid.
    val columns = theme?.columnCount ?: 1
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier
    ) {
        categoryGridItems(rowItems, labelTheme, theme, separatorTheme, onItemClicked, showSeparator)
    }
}

@Composable
fun renderSpacing(
    theme: ListTheme?
) {
    // Each part is drawn only when set, so a null theme draws nothing. Spacing comes before the
    // separator.
    theme?.cellSpacing?.let { spacing ->
        Spacer(modifier = Modifier.height(spacing.dp))
    }
    theme?.separator?.let { separator ->
        listSeparator(theme = separator)
    }
}

@Composable
fun CategoryGrid(
    modifier: Modifier = Modifier,
    listTheme: ListTheme?,
    labelTheme: LabelTheme?,
    categories: List<Category>,
    onItemClicked: (Category) -> Unit,
    separatorTheme: ListSeparatorTheme? = null,
    category: Category?
) {
    val columns = listTheme?.columnCount ?: 1
    // With partialWindows, the last row keeps leftovers: 5 categories and 2 columns give [a,b],
    // [c,d], [e].
    val rows = categories.windowed(size = columns, step = columns, partialWindows = true)

    // The theme padding is used with its first value replaced by 8.
    val paddingValues = listTheme?.padding?.copy(8)?.toPaddingValues() ?: PaddingValues(0.dp)

    Column(
        modifier = modifier
            .padding(
                start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
                top = paddingValues.calculateTopPadding(),
                end = paddingValues.calculateEndPadding(LocalLayoutDirection.current),
                bottom = paddingValues.calculateBottomPadding()
            )
    ) {
        // The metafield key comes from the app config and falls back to "menu_image". Only the
        // first metafield with that key is used.
        val bannerMeta = category?.metaFields?.firstOrNull {
            it.key == ((LocalAppConfig.current as VennConfig).getInfoConfig()
                .menuItemBannerImageMetafieldKey ?: "menu_image")
        }

        bannerMeta?.value?.let {
            UrlImage(modifier = Modifier.fillMaxWidth(), url = it)
        }

        rows.forEachIndexed { index, rowItems ->
            val showSeparator = remember(rowItems) { { position: Int -> position != rowItems.size - 1 } }
            renderItemRow(
                modifier = Modifier.fillMaxWidth().heightIn(min = 10.dp, max = 200.dp),
                rowItems = rowItems,
                theme = listTheme,
                labelTheme = if (index == 0 && columns == 1) labelTheme else null,
                onItemClicked = onItemClicked,
                separatorTheme = separatorTheme,
                showSeparator = showSeparator
            )

            // With 3 rows, spacing follows rows 0 and 1 only.
            if (index != rows.size - 1) {
                renderSpacing(listTheme)
            }
        }
    }
}
