/*
 * Draws one category menu row and, under it, its expandable children. The theme's image position
 * picks the layout: label, spacer and image for LEFT, otherwise image, label and an optional
 * toggle. Tapping the row or the toggle calls onChange. When the row's category equals the passed
 * `category` and it has children, each child is rendered by this same function, indented, so the
 * tree nests one level per expansion.
 */
package ui.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import labels.LabelWithDefaults as renderLabel
import app.ui.modifiers.applyBackgroundColor as themedBackground
import app.compose.screens.ThemedImage as ComposeBoxes
import app.compose.screens.listSeparator as ListSeparator
import app.ui.compose2.renderToggle
import app.ui.modifiers.noRippleClickable as clickableItem
import app.ui.modifiers.conditional as thenIf
import app.ui.modifiers.padding as themePadding
import app.ui.snackbar.ThemeLocal
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.ImagePosition
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme

/**
 * `category` is the currently selected category, compared with `menuItem` by equality both to mark
 * the toggle and to decide whether children are shown.
 */
@Composable
fun renderCategoryMenuItem(
    modifier: Modifier = Modifier,
    theme: ListCellTheme?,
    separatorTheme: ListSeparatorTheme?,
    menuItem: Category,
    categories: List<Category>,
    category: Category?,
    onMenuItemClicked: (Category) -> Unit,
    onChange: () -> Unit
){
    Column(modifier = modifier) {
        // The row only gets wrapContentHeight when the shared theme sets a list cell height.
        val itemHeight = ThemeLocal.current.list?.cell?.height

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .thenIf(itemHeight != null) { wrapContentHeight() }
                .themedBackground(theme?.backgroundColor, theme?.borderStyle)
                .shadow(theme?.elevation?.dp ?: Dp.Unspecified)
                .clickableItem(onChange),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // A null theme or image position falls through to the else layout.
            when (theme?.image?.position) {
                ImagePosition.START -> {

                    renderLabel(
                        text = menuItem.name,
                        theme = theme?.label
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // In this branch the image depends only on the menu item having one, not on
                    // the theme defining an image.
                    if(menuItem.image!=null) {
                        ComposeBoxes(
                            modifier = Modifier.themePadding(theme?.image?.padding),
                            url =  menuItem.image?.url,
                            imageTheme = ImageTheme(
                                multiplier = theme?.image?.heightMultiplier,
                                width = theme?.image?.width
                            ),
                            // A fixed image width fills the width, otherwise the height
                            contentScale = if (theme?.image?.width != null) ContentScale.FillWidth else ContentScale.FillHeight,
                        )
                    }
                }

                else -> {

                    // Here both the item image and a theme image are required, so an unthemed row
                    // shows only its label.
                    if(menuItem.image!=null && theme?.image!=null) {
                        ComposeBoxes(
                            modifier = Modifier.themePadding(theme?.image?.padding),
                            url =  menuItem.image?.url,
                            imageTheme = ImageTheme(
                                multiplier = theme?.image?.heightMultiplier,
                                width = theme?.image?.width
                            ),
                            // A fixed image width fills the width, otherwise the height
                            contentScale = if (theme?.image?.width != null) ContentScale.FillWidth else ContentScale.FillHeight,
                        )
                    }

                    renderLabel(
                        text = menuItem.name,
                        theme = theme?.label
                    )
                    // Without a theme icon there is no toggle and no spacer, so the label is the
                    // last element of the row.
                    theme?.icon?.let {

                        Spacer(modifier = Modifier.weight(1f))

                        // The toggle is 24 dp and selected only when `category == menuItem`;
                        // tapping it does the same as tapping the row.
                        renderToggle(
                            theme = it,
                            dismissOnFalse = category == menuItem,
                            modifier = Modifier.size(24.dp)
                        ){
                            onChange.invoke()
                        }
                    }

                }
            }
        }


        // Expansion is animated in and out whenever selection changes, and a selected item with no
        // children never expands.
        AnimatedVisibility(
            visible = category == menuItem && menuItem.children.isNotEmpty()
        ) {
            Column {
                // Children are matched to `categories` by name, not by identity. A nested item
                // gets its parent as `category`, so its own toggle is selected only if it equals
                // that parent, and its onChange reports the child itself through
                // onMenuItemClicked. For example, three children with two names found in
                // `categories` give two nested rows and one plain text line.
                menuItem.children.forEach {child ->
                    categories.find { it.name==child.name }?.let { category ->
                        renderCategoryMenuItem(
                            modifier = Modifier.padding(start = 48.dp),
                            theme = theme,
                            separatorTheme = separatorTheme,
                            menuItem = category,
                            category = menuItem,
                            categories = categories,
                            onMenuItemClicked = onMenuItemClicked,
                            onChange = { onMenuItemClicked.invoke(category) }
                        )
                    } ?: kotlin.run {
                        // A child missing from `categories` is shown as bare text, with no click
                        // handling or children.
                        Text(text = child.name)
                    }
                }
            }
        }

        // The separator follows the row and any expanded children, so nested items each draw their
        // own.
        separatorTheme?.let { ListSeparator(theme = it) }

    }

}
