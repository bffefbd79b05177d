/*
 * Renders a bottom sheet for choosing a blog category, styled by the bottomSheetStyle of the
 * resolved BlogTheme. renderBottomSheet resolves that style and then shows either a loading state
 * or a rounded column holding a close icon above a lazy list of category rows. Each row compares
 * its tag with the selected tag passed in to pick selected or unselected visuals, and reports taps
 * through the callback. The caller owns the selection and passes it back as selTag on the next
 * composition, while closing goes through doCloseBottomSheet.
 */
@file:JvmName("BlogBottomSheetKt")

package app.blog2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.compose.screens.UrlImage
import app.ui.border.applyBorderStyle as border
import app.ui.helpers2.UiHelpers
import app.ui.modifiers.padding
import app.ui.modifiers.noRippleClickable as clickableWithoutRipple
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.loading.LoadingView
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import labels.LabelWithDefaults

@Composable
fun renderDismissArea(style: BottomSheetStyle, onCancel: () -> Unit) {
    ConstraintLayout {
        val closeButton = createRef()
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(closeButton) { end.linkTo(parent.end) }
                .clickable(onClick = onCancel),
        )
    }
}

@Composable
fun renderCategoryItem(
    style: BottomSheetStyle,
    tagItem: BlogCategoryTags,
    selTag: BlogCategoryTags?,
    doNotifySelectBlogCategory: (BlogCategoryTags) -> Unit
) {

    // item
    val visuals = if (tagItem == selTag) style.selected else style.unselected

    // The row and its image both report the same tagItem, so a tap anywhere on the row selects
    // this category without a ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(visuals?.padding)
            .clickableWithoutRipple { doNotifySelectBlogCategory(tagItem) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelWithDefaults(
            modifier = Modifier,
            text = tagItem.title ?: tagItem.tag ?: "",
            theme = visuals?.copy(padding = Padding.empty, image = null)
        )
        UrlImage(
            modifier = Modifier.clickableWithoutRipple { doNotifySelectBlogCategory(tagItem) },
            url = visuals?.image?.url ?: "",
            theme = visuals?.image,
        )
    }

    // item separator
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(style.separator?.padding),
        color = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, style.separator?.color)),
        thickness = (style.separator?.width ?: 0).dp,
    )

}

@Composable
fun renderTagList(style: BottomSheetStyle,selTags: BlogCategoryTags?
    ,blogCategories: List<BlogCategoryTags>
    ,doNotifyChangeBlogCategory: (BlogCategoryTags) -> Unit
) {


    //list
    LazyColumn(modifier = Modifier.wrapContentHeight())
    {
        // One row is composed per category, and every row gets the same selTags and callback.
        items(blogCategories) { categoryItem ->
            renderCategoryItem(style = style, categoryItem, selTags, doNotifyChangeBlogCategory)
        }
    }
}

@Composable
fun renderBottomSheet(
    isLoading: Boolean,
    selTag: BlogCategoryTags?,
    blogCategories: List<BlogCategoryTags>,
    doNotifySelectBlogCategory: (BlogCategoryTags) -> Unit,
    doCloseBottomSheet: () -> Unit,
) {

    val themeConfig = LocalThemeConfig
    // If no blog theme resolves, style ends up null and the sheet draws nothing at all.
    val blogTheme = VennStyles.getTheme(
        themeConfig.current.blogTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.BlogTheme
    ).theme as BlogTheme?
    val style = blogTheme?.bottomSheetStyle

    // With no style, neither the loading state nor the list is composed.
    if (style != null) {

        if (isLoading) {

            // loading indicator centred on the whole sheet
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LoadingView(themeConfig.current)
            }

        } else {

            // Content for the bottom sheet
            val cornerRadius = style.border?.cornerRadius ?: 0
            // Only the top corners are rounded, so a cornerRadius of 16 gives 16.dp top corners
            // and square bottom ones, and 0 when no border is set. Clip comes first so the border
            // and background follow the shape, and padding comes last so it falls inside the
            // background.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = (style.border?.cornerRadius ?: 0).dp, topEnd = cornerRadius.dp))
                    .border(style.border)
                    .background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.WHITE, style.backgroundColor?.color)))
                    .padding(style.padding),
            ) {
                // The dismiss area is composed before the list, so the close icon stays above the
                // categories.
                renderDismissArea(style, doCloseBottomSheet)
                renderTagList(style, selTag, blogCategories, doNotifySelectBlogCategory)
            }
        }
    }
}
