/*
 * Buttons of the product list's navigation bar: an image button (filter, sort, basket, column
 * size) drawn from a url or a drawable with the button's image theme and tint, and the back button
 * shown when the bar configures no leading items.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.ThemedImage
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.plp.ProductListTheme

/**
 * Shows [url] styled by [image], or the drawable [iconRes] when there is no url; the caller's
 * [modifier] carries the size and the click.
 */
@Composable
fun VennImageButton(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    url: String? = null,
    image: ImageTheme? = null,
    contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
) {
    ThemedImage(
        modifier = modifier,
        url = url,
        fallbackResId = iconRes,
        imageTheme = image,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/** A back arrow in the colour of the bar's title (black without one) that calls [onBackClicked]. */
@Composable
fun NavigationBarBackButton(theme: ProductListTheme?, onBackClicked: () -> Unit) {
    IconButton(onClick = onBackClicked) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = Color(parseColorOrDefault(-16777216, theme?.navigationBar?.title?.textStyle?.textColor)),
        )
    }
}
