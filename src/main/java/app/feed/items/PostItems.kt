/*
 * The cells of the Instagram feed grid: each post shows its picture, and a tap opens the post
 * overlay with its tagged products. Pages load as the cells are reached; a post not loaded yet
 * draws nothing.
 */
package app.feed.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.paging.compose.LazyPagingItems
import app.compose.screens.ThemedImage
import app.instagram.feed.InstagramFeedFragment
import instagrammodel.ShoppableInstagramPost

fun LazyGridScope.postItems(posts: LazyPagingItems<Any>?, fragment: InstagramFeedFragment) {
    if (posts == null) return
    items(posts.itemCount) { index ->
        val post = posts[index] as ShoppableInstagramPost? ?: return@items
        val imageUrl = post.imageUrl ?: return@items
        ThemedImage(
            modifier = Modifier.aspectRatio(1f).clickable { fragment.navigator().showInstagramPost(imageUrl) },
            url = imageUrl,
            contentScale = ContentScale.Crop,
        )
    }
}
