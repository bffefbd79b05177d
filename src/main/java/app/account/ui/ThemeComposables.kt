/*
 * The composables the lambdas of ThemeComposableLambda draw with (reached through
 * AccountComposeCalls, as the lambdas hold their composer): a network image loaded with a given
 * image loader, a selectable list cell, text looked up in the string resources by its own words,
 * styled text, and the horizontal pager of a gallery page.
 */
package app.account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import app.ui.helpers2.UiHelpers
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import labels.LabelWithDefaults

/** The image at url, faded in, filling the width; onState hears its loading states. */
@Composable
fun networkImage(
    modifier: Modifier,
    url: String,
    imageLoader: ImageLoader?,
    onState: (AsyncImagePainter.State) -> Unit,
) {
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context).data(url).crossfade(true).build(),
        contentDescription = null,
        imageLoader = imageLoader ?: context.imageLoader,
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
        onState = onState,
    )
}

/** A list row: its text in label's style and, when selected, a check tinted by the icon theme. */
@Composable
fun listCell(modifier: Modifier, label: LabelTheme?, selected: Boolean, text: String, icon: ListCellIconTheme?) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        LabelWithDefaults(text = text, theme = label)
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                tint = Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, icon?.color)),
            )
        }
    }
}

/**
 * The string resource named after text (lower case, other characters than letters and digits as
 * underscores), so the app's translations cover values that come from the store; text itself when
 * there is none.
 */
@Composable
fun translatedText(text: String): String {
    val context = LocalContext.current
    val name = text.lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
    val id = if (name.isEmpty()) 0 else context.resources.getIdentifier(name, "string", context.packageName)
    return if (id != 0) context.getString(id) else text
}

/** text in style, coloured by color (a Color, boxed for the callers that hold it untyped). */
@Composable
fun styledText(text: String, modifier: Modifier, color: Any, style: TextStyle) {
    Text(text = text, modifier = modifier, color = color as Color, style = style)
}

/** A horizontal pager over state whose pages pageContent draws (scope, page, composer, flags). */
@Composable
fun galleryPager(state: PagerState, pageContent: Function4<Any?, Any?, Any?, Any?, Any?>) {
    HorizontalPager(state = state) { page -> pageContent.invoke(this, page, currentComposer, 0) }
}
