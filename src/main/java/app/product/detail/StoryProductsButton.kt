/*
 * The story's products button: the story theme's products button label (its text and image), with the
 * given content description read out for it when there is one.
 */
package app.product.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dorravex.model.theme.story.StoryTheme
import labels.LabelWithDefaults

@Composable
fun StoryProductsButton(theme: StoryTheme, contentDescription: String? = null) {
    val modifier = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription }
    } else {
        Modifier
    }
    LabelWithDefaults(modifier = modifier, text = null, theme = theme.productsButton)
}
