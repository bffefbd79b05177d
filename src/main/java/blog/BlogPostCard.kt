/*
 * The inside of a blog post card and its tap: the card shows the post's picture area and its id
 * (the only field the blog endpoints give a post), and a tap opens the post.
 */
package blog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.links.AppNavigator
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme
import labels.LabelWithDefaults

fun blogPostClickHandler(router: AppNavigator, blogPost: BlogPost): () -> Unit = { router.showBlogPost(blogPost.id) }

@Composable
fun blogPostContent(width: Dp, blogPost: BlogPost, blogTheme: BlogTheme, router: AppNavigator) {
    Column(Modifier.width(width)) {
        Column(Modifier.width(width).height(width / 2).background(Color.LightGray)) {}
        LabelWithDefaults(modifier = Modifier.padding(8.dp), text = blogPost.id, theme = blogTheme.navigationBar?.title)
    }
}
