/*
 * Draws one blog post as a themed, elevated card of a fixed width that navigates when tapped, and
 * hands the card body to blogPostContent with the same width, post, theme and router.
 */
package blog

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.modifiers.noRippleClickable as onClick
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme
import app.links.AppNavigator
import app.ui.modifiers.applyBackgroundColor

@Composable
fun BlogPostItem(
    modifier: Modifier = Modifier,
    blogPost: BlogPost,
    blogTheme: BlogTheme,
    width: Dp,
    router: AppNavigator
) {
    val listTheme = blogTheme.blogList
    // Padding comes before width, so it lies outside the fixed width. For example, a left padding
    // of 8 with an elevation of 2.5 gives 10 dp of start padding. The click handler is remembered
    // per router and post, so it is rebuilt only when either of them changes.
    Surface(
        // Each padding side is widened by the elevation and truncated to whole dp.
        modifier = modifier
            .padding(
                start = (listTheme.padding.left + listTheme.elevation).toInt().dp,
                top = (listTheme.padding.top + listTheme.elevation).toInt().dp,
                end = (listTheme.padding.right + listTheme.elevation).toInt().dp,
                bottom = (listTheme.padding.bottom + listTheme.elevation).toInt().dp
            )
            .width(width)
            .applyBackgroundColor(listTheme.backgroundColor, RectangleShape)
            .onClick(remember(router, blogPost) { blogPostClickHandler(router, blogPost) }),
        shape = RoundedCornerShape(listTheme.borderStyle.cornerRadius),
        contentColor = Color.White,
        elevation = listTheme.elevation.dp
    ) {
        blogPostContent(
            width,
            blogPost,
            blogTheme,
            router
        )
    }
}
