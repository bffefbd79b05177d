/*
 * Renders a full-screen Instagram post overlay for ShoppableInstagramFragment, taking the post
 * from the fragment's repository cache by the fragment's imageUrl. A dimmed Box fills the screen.
 * A centred Column inside it shows either playable media or a product-linked empty view, followed
 * by the caption, and a themed close label sits in the top-end corner. Every click handler is
 * built from the fragment and remembered, so taps go back through the fragment's router and
 * analytics.
 */
package instagram

import actions.PostClickAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import callbacks.MediaEventCallback
import com.dorravex.model.config.ShoppableInstagramTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import instagrammodel.ShoppableInstagramPost
import labels.LabelWithDefaults as LabelContent
import media.ShopableEmpty
import video.VideoPlayer as ShopableMedia
import app.ui.modifiers.noRippleClickable as onClick
import app.theme.ThemeLocals.LocalThemeConfig
import timber.log.Timber

@Composable
fun ShoppableInstagramContent(fragment: ShoppableInstagramFragment) {
    val config: ShoppableInstagramTheme? = LocalThemeConfig.current.shoppableInstagramTheme
    val shopableInstagramRepository = fragment.shopableInstagramRepository
    val imageUrl = fragment.imageUrl
    // The posts map is keyed by image URL; a miss is logged at debug level and a default post is
    // used, so the overlay still composes instead of failing.
    val post = shopableInstagramRepository.posts[imageUrl] ?: run {
        Timber.d(RuntimeException("ShoppableInstagramPost $imageUrl not found in cache"))
        ShoppableInstagramPost()
    }
    val mediaUrl = post.mediaUrl
    // Dimmed full-screen overlay; tapping outside the content is handled by the fragment
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
            .onClick(remember(fragment) { ShoppableInstagramClickAction(fragment, 0) }),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            // A non-null media URL shows the media player, which fills the Column's remaining
            // height through weight; otherwise ShopableEmpty gets two callbacks, one that treats
            // its string as a product id and one that treats it as a handle.
            if (mediaUrl != null) {
                ShopableMedia(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    mediaUrl,
                    true,
                    true,
                    true,
                    fragment.media3Cache,
                    true,
                    null,
                    remember(post, fragment) { PostClickAction(7, post, fragment) },
                    remember { MediaEventCallback(26) }
                )
            } else {
                ShopableEmpty(
                    context = fragment.requireContext(),
                    post = post,
                    remember(fragment) {
                        // Keyed on the fragment, so the same callback instances survive
                        // recomposition and are rebuilt only for a different fragment.
                        ShoppableInstagramCallbacks(
                            ShoppableInstagramCallbacks.CallbackType.OpenProductPage,
                            fragment
                        )
                    },
                    remember(fragment) {
                        ShoppableInstagramCallbacks(
                            ShoppableInstagramCallbacks.CallbackType.ShowProductByHandle,
                            fragment
                        )
                    }
                )
            }
            // The caption is capped at three lines in centred white 12-size text; a null caption
            // becomes an empty string.
            LabelContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                maxLines = 3,
                text = post.caption.orEmpty(),
                theme = LabelTheme(
                    textAlignment = LabelAlignment.Center,
                    textStyle = VennTextStyle(
                        fontSize = 12,
                        textColor = "#FFFFFF"
                    )
                )
            )
        }
        // Declared after the Column, so it is drawn above it at the Box's top-end corner; with no
        // closeButton theme the label has empty text and a null theme.
        LabelContent(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .onClick(remember(fragment) { ShoppableInstagramClickAction(fragment, 1) }),
            text = config?.closeButton?.text.orEmpty(),
            theme = config?.closeButton
        )
    }
}
