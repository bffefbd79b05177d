/*
 * Supplies ready-made composable lambdas that callers pass as slots, each either drawing a product
 * image through ThemedImage or drawing nothing.
 */
package app.product.cell6

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.screens.ThemedImage
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import androidx.compose.foundation.layout.RowScope as TopBarScope
import app.ui.modifiers.padding

internal object ProductImageSlot {

    /**
     * Adds a 120 dp size to the caller's modifier, so every image drawn through this slot requests
     * the same square.
     */
    val image: @Composable (imageModifier: Modifier, imageUrl: String) -> Unit = { imageModifier, imageUrl ->
        ThemedImage(modifier = imageModifier.size(120.dp), url = imageUrl)
    }

    // Slot that draws nothing for the given product state.
    val empty: @Composable TopBarScope.(ProductState) -> Unit = {}

    /**
     * A null theme sends null padding, url and theme straight to ThemedImage.
     */
    val animatedImage: @Composable AnimatedContentScope.(ImageTheme?) -> Unit = { theme ->
        ThemedImage(
            modifier = Modifier.padding(theme?.padding),
            url = theme?.url,
            imageTheme = theme
        )
    }
}
