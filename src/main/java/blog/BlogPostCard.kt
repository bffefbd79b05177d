/*
 * The inside of a blog post card and its tap: the card shows the post's picture, its title and
 * summary; a tap keeps the post's body in the preference KEY_AUTH (the reader's text when the post
 * it fetches has none) and opens the post.
 */
package blog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.blog3.KEY_AUTH
import app.compose.screens.ThemedImage
import app.config.AppComponent2
import app.di.ComponentOwner
import app.links.AppNavigator
import app.navigation2.AppRouter
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme
import labels.LabelWithDefaults

fun blogPostClickHandler(router: AppNavigator, blogPost: BlogPost): () -> Unit = {
    val app = (router as AppRouter).activity.application as ComponentOwner
    val preferences = (app.generatedComponent() as AppComponent2).sharedPreferencesFileProvider.get()
    blogPost.content?.let { preferences.edit().putString(KEY_AUTH, it).apply() }
    router.showBlogPost(blogPost.id)
}

@Composable
fun blogPostContent(width: Dp, blogPost: BlogPost, blogTheme: BlogTheme, router: AppNavigator) {
    Column(Modifier.width(width)) {
        Box(Modifier.width(width).height(width / 2).background(Color.LightGray)) {
            ThemedImage(modifier = Modifier.fillMaxSize(), url = blogPost.imageUrl, contentScale = ContentScale.Crop)
        }
        LabelWithDefaults(modifier = Modifier.padding(8.dp), text = blogPost.title ?: blogPost.id, theme = blogTheme.navigationBar?.title)
        blogPost.summary?.let { LabelWithDefaults(modifier = Modifier.padding(horizontal = 8.dp), text = it, theme = null) }
    }
}
