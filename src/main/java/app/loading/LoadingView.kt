/*
 * The app's loading indicator: a spinner in the theme's loading indicator colour.
 */
package app.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.helpers2.UiHelpers
import com.dorravex.model.config.ThemeConfig

@Composable
fun LoadingView(theme: ThemeConfig, modifier: Modifier? = null) {
    CircularProgressIndicator(
        modifier = modifier ?: Modifier,
        color = Color(UiHelpers.parseColorOrDefault(-16777216, theme.loadingIndicatorColor.color)),
    )
}
